package com.google.android.gms.internal.ads;

/**
 * A media period, as II wraps and forwards it.
 */
public interface ZI extends wJ {
    void a(long position);

    long b(SJ[] selections, boolean[] mayRetainFlags, vJ[] streams, boolean[] resetFlags, long position);

    void c(long position);

    void d(YI callback, long position);

    long e();

    BJ g();

    long h(long position, rH range);

    long i();

    long j();

    void k();

    long l(long position);

    boolean m(UG info);

    boolean r();
}
