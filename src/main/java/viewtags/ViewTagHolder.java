/*
 * Holds a raw list of listeners, which starts empty for each holder.
 */
package viewtags;

import java.util.ArrayList;

/**
 * The listeners kept on a view under one tag.
 */
public final class ViewTagHolder {
    public final ArrayList listeners = new ArrayList();
}
