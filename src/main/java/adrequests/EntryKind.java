package adrequests;

/**
 * The key type of the EnumMap that Java8Calls.getOrZero reads.
 */
public enum EntryKind {
}
