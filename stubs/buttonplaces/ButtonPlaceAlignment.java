package buttonplaces;

/**
 * Stand-in for the BoomMenu library's alignment of the button group (not served here). The group
 * is centred.
 */
public enum ButtonPlaceAlignment {
    Center
}
