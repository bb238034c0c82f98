package buttontypes;

/**
 * Stand-in for the BoomMenu library's button kinds (not served here). Ham buttons are wide rows
 * with an icon and a text.
 */
public enum ButtonType {
    Ham
}
