package com.google.android.gms.internal.ads;

import events.EventCallback;

public final class Il implements EventCallback {
    // Selects how the target object is notified.
    public final int i;
    public final Object j;

    public Il(int kind, Object target) {
        i = kind;
        j = target;
    }

    @Override
    public final void f() {
        // The target's type must match the kind: 0 and 1 both expect an Hi, and any other value
        // expects a Yl.
        switch (i) {
            case 0:
                ((Hi) j).a();
                return;
            case 1:
                ((Hi) j).a();
                return;
            default:
                ((Yl) j).c.a();
                return;
        }
    }
}
