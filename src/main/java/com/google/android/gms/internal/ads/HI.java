package com.google.android.gms.internal.ads;

/**
 * A stream of II that wraps the child period's stream a.
 */
public final class HI implements vJ {
    public final II c;
    public final vJ a;
    public boolean b;

    public HI(II parent, vJ child) {
        c = parent;
        a = child;
    }
}
