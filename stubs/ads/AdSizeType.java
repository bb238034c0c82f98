package ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size (not served here): width and height in dp.
 */
public final class AdSizeType {
    public static final AdSizeType DEFAULT = new AdSizeType(320, 50);
    public static final AdSizeType INVALID = new AdSizeType(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSizeType(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
