package app.adapters;

import androidx.lifecycle.A_2;

import x3.l_2;

public final class ObserverWrapper implements A_2 {
    public final int variant;
    public final l_2 function;

    /**
     * The lambda must implement l_2, or this cast throws.
     */
    public ObserverWrapper(y3.f lambda, int variant) {
        this.variant = variant;
        this.function = (l_2) lambda;
    }

    @Override // androidx.lifecycle.A_2
    public final void a(Object obj) {
        this.function.f(obj);
    }

    public final l_2 getFunction() {
        return this.function;
    }

    /**
     * Equality and hash use only the function, so two wrappers around one function are equal even
     * if their variants differ.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof A_2) && (obj instanceof ObserverWrapper) && y3.e_2.a(this.function, ((ObserverWrapper) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
