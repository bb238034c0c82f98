/*
 * Plain mutable holder. Every field starts at 0, which means no versions and no choice.
 */
package app.selection;

/**
 * The versions found for a module and the choice made: 1 remote, -1 local, 0 none.
 */
public final class Selection {
    public int remoteVersion;
    public int localVersion;
    public int selection;
}
