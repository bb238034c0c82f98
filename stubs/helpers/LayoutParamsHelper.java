package helpers;

/**
 * Stand-in: the Google Mobile Ads SDK's ad request builder under another name; see
 * recycler.LayoutParamsHelper.
 */
public final class LayoutParamsHelper extends recycler.LayoutParamsHelper {
    public LayoutParamsHelper(int kind) {
        super(kind);
    }
}
