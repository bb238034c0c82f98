/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by passing each new value straight
 * to the function. Equality and hash depend only on the wrapped function, so two wrappers around
 * the same function count as equal.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverWrapper implements Observer {
    /**
     * Stored but not read by any method of this class.
     */
    public final int variant;
    public final Function1 function;

    /**
     * The lambda must implement Function1, or this cast throws.
     */
    public ObserverWrapper(Lambda lambda, int variant) {
        this.variant = variant;
        this.function = (Function1) lambda;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The Observer check is already implied by the ObserverWrapper check. variant is ignored.
        return (obj instanceof Observer) && (obj instanceof ObserverWrapper) && Intrinsics.areEqual(this.function, ((ObserverWrapper) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
