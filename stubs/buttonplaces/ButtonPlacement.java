package buttonplaces;

/**
 * Stand-in for the BoomMenu library's button places (not served here): how many buttons the menu
 * shows and how they are laid out.
 */
public enum ButtonPlacement {
    /** Three ham buttons in a column. */
    HAM_3(3),
    /** A row that takes any number of buttons. */
    Horizontal(-1);

    private final int count;

    ButtonPlacement(int count) {
        this.count = count;
    }

    /** The number of button slots, or -1 when any number fits. */
    public int buttonNumber() {
        return count;
    }
}
