/*
 * Serves as an EventCallback that turns each event into one onNotify call, chosen by kind: either
 * on target itself or on the NotifyTarget held inside a NotifyTargetHolder.
 */
package com.google.android.gms.internal.ads;

import events.EventCallback;

public final class TargetNotifier implements EventCallback {
    // Selects how the target object is notified.
    public final int kind;
    public final Object target;

    public TargetNotifier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent() {
        // The target's type must match the kind: 0 and 1 both expect a NotifyTarget, and any other
        // value expects a NotifyTargetHolder.
        switch (kind) {
            case 0:
                ((NotifyTarget) target).onNotify();
                return;
            case 1:
                ((NotifyTarget) target).onNotify();
                return;
            default:
                ((NotifyTargetHolder) target).target.onNotify();
                return;
        }
    }
}
