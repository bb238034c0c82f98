package g3;

/**
 * Stand-in for the BoomMenu library's piece places (not served here): the small marks drawn on the
 * closed menu button, one per button.
 */
public enum c_2 {
    HAM_3(3);

    public final int count;

    c_2(int count) {
        this.count = count;
    }
}
