package com.google.android.gms.internal.ads;

import android.graphics.PointF;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers shared by the app's code: string building, a parameter check, and the point
 * steps of the boom menu placement code.
 */
public abstract class rm {
    /**
     * Adds (x, y) and returns a + b, the next coordinate along the row or column.
     */
    public static float e(float x, float y, List<PointF> points, float a, float b) {
        points.add(new PointF(x, y));
        return a + b;
    }

    /**
     * Adds (x1, y1) then (x2, y2) and returns a + b.
     */
    public static float f(float x1, float y1, List<PointF> points, float x2, float y2, float a, float b) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
        return a + b;
    }

    /**
     * Adds (x, y) and returns index + step, the next loop index.
     */
    public static int g(float x, float y, List<PointF> points, int index, int step) {
        points.add(new PointF(x, y));
        return index + step;
    }

    public static String j(String text, int number) {
        return text + number;
    }

    public static String n(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void q(float x, float y, List<PointF> points) {
        points.add(new PointF(x, y));
    }

    public static void r(float x1, float y1, List<PointF> points, float x2, float y2) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
    }

    /**
     * Null check on a receiver; getClass() throws NullPointerException for null.
     */
    public static void u(Object receiver) {
        receiver.getClass();
    }

    /** Kotlin-style check of a non-null parameter. */
    public static void v(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
