package com.google.android.gms.internal.ads;

/**
 * Wraps period i and clips what it reports at end position m, unless m is Long.MIN_VALUE. It
 * passes its own callbacks on to j, reporting itself as the source.
 */
public final class II implements ZI, YI {
    public YI j;
    public final ZI i;
    public HI[] k;
    // Pending discontinuity position; -9223372036854775807L means none is pending.
    public long l;
    // End position, or Long.MIN_VALUE when the period is not clipped at the end.
    public long m;

    /**
     * l starts at 0 rather than the "none" value, so o() is true and the first j() call reports a
     * discontinuity at 0.
     */
    public II(SI period, long endPosition) {
        i = period;
        k = new HI[0];
        l = 0L;
        m = endPosition;
    }

    @Override
    public final void a(long position) {
        i.a(position);
    }

    @Override
    public final long b(SJ[] selections, boolean[] mayRetainFlags, vJ[] streams, boolean[] resetFlags, long position) {
        k = new HI[streams.length];
        vJ[] childStreams = new vJ[streams.length];
        for (int index = 0; index < streams.length; index++) {
            // Every non-null incoming stream must be an HI, or the cast throws. The child period
            // only ever sees the unwrapped streams.
            HI wrapped = (HI) streams[index];
            k[index] = wrapped;
            childStreams[index] = wrapped != null ? wrapped.a : null;
        }
        long enablePosition = i.b(selections, mayRetainFlags, childStreams, resetFlags, position);
        // With a discontinuity still pending, a request at 0 must come back as exactly 0.
        long expectedPosition = o() && position == 0L ? 0L : position;
        l = -9223372036854775807L;
        Ou.a0(enablePosition == expectedPosition
                || (enablePosition >= 0L && (m == Long.MIN_VALUE || enablePosition <= m)));
        // An existing wrapper is kept only while it still wraps the same child stream, so its
        // state survives reselection. A new child stream gets a fresh HI.
        for (int index = 0; index < streams.length; index++) {
            vJ child = childStreams[index];
            if (child == null) {
                k[index] = null;
            } else if (k[index] == null || k[index].a != child) {
                k[index] = new HI(this, child);
            }
            streams[index] = k[index];
        }
        return enablePosition;
    }

    @Override
    public final void c(long position) {
        i.c(position);
    }

    @Override
    public final void d(YI callback, long position) {
        j = callback;
        i.d(this, position);
    }

    @Override
    public final long e() {
        long nextLoadPosition = i.e();
        // A load position at or past m is reported as Long.MIN_VALUE, the same value the child
        // uses once it has nothing more to load.
        if (nextLoadPosition != Long.MIN_VALUE && (m == Long.MIN_VALUE || nextLoadPosition < m)) {
            return nextLoadPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void f(wJ source) {
        YI callback = j;
        // getClass() acts as a null check: this throws if d() has not yet stored a callback.
        callback.getClass();
        callback.f(this);
    }

    @Override
    public final BJ g() {
        return i.g();
    }

    @Override
    public final long h(long position, rH range) {
        if (position != 0L) {
            // A position of 0 returns 0 without asking the child. Example: m=10000, position=4000,
            // range.b=9000 gives end=min(9000, 6000)=6000.
            long start = Math.max(0L, Math.min(range.a, position));
            long limit = m == Long.MIN_VALUE ? Long.MAX_VALUE : m - position;
            long end = Math.max(0L, Math.min(range.b, limit));
            // The caller's range object is passed through unchanged when clamping altered neither
            // bound.
            rH adjusted = start != range.a || end != range.b ? new rH(start, end) : range;
            return i.h(position, adjusted);
        }
        return 0L;
    }

    @Override
    public final long i() {
        long bufferedPosition = i.i();
        if (bufferedPosition != Long.MIN_VALUE && (m == Long.MIN_VALUE || bufferedPosition < m)) {
            return bufferedPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long j() {
        if (o()) {
            long pendingPosition = l;
            l = -9223372036854775807L;
            // l is cleared before this call, so o() is false and the call goes straight to the
            // child branch. A child discontinuity takes priority over the pending one.
            long childDiscontinuity = j();
            return childDiscontinuity != -9223372036854775807L ? childDiscontinuity : pendingPosition;
        }
        long discontinuity = i.j();
        if (discontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        Ou.a0(discontinuity >= 0L);
        Ou.a0(m == Long.MIN_VALUE || discontinuity <= m);
        return discontinuity;
    }

    @Override
    public final void k() {
        i.k();
    }

    @Override
    public final long l(long position) {
        l = -9223372036854775807L;
        for (HI stream : k) {
            if (stream != null) {
                // Every wrapped stream has its b flag reset before the child seeks.
                stream.b = false;
            }
        }
        long seekPosition = i.l(position);
        Ou.a0(seekPosition == position
                || (seekPosition >= 0L && (m == Long.MIN_VALUE || seekPosition <= m)));
        return seekPosition;
    }

    @Override
    public final boolean m(UG info) {
        return i.m(info);
    }

    @Override
    public final void n(ZI source) {
        YI callback = j;
        callback.getClass();
        callback.n(this);
    }

    public final boolean o() {
        return l != -9223372036854775807L;
    }

    @Override
    public final boolean r() {
        return i.r();
    }
}
