package recycler;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request builder (not served here). The app sets
 * nothing on it beyond its kind. helpers.LayoutParamsHelper is the same builder under another name.
 */
public class LayoutParamsHelper {
    public final int kind;

    public LayoutParamsHelper(int kind) {
        this.kind = kind;
    }
}
