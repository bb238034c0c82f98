package adrequests;

/**
 * The key type of the EnumMap that ll.d reads.
 */
public enum EntryKind {
}
