/*
 * Small static steps that Java callers chain. The point helpers append to a list the caller owns
 * and return the next coordinate or index, so a placement loop can add a point and advance in one
 * call. The other helpers build strings or check that a value is not null.
 */
package app.common;

import android.graphics.PointF;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers shared by the app's code: string building, a parameter check, and the point
 * steps of the boom menu placement code.
 */
public abstract class SharedHelpers {
    /**
     * Adds (x, y) and returns a + b, the next coordinate along the row or column.
     */
    public static float addPointAndSum(float x, float y, List<PointF> points, float a, float b) {
        points.add(new PointF(x, y));
        // Example: x=10, y=20, a=20, b=15 appends (10, 20) to points and returns 35.
        return a + b;
    }

    /**
     * Adds (x1, y1) then (x2, y2) and returns a + b.
     */
    public static float addTwoPointsAndSum(float x1, float y1, List<PointF> points, float x2, float y2, float a, float b) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
        // Both points are appended in argument order before the sum is taken, so the list grows by
        // exactly two.
        return a + b;
    }

    /**
     * Adds (x, y) and returns index + step, the next loop index.
     */
    public static int addPointAndStep(float x, float y, List<PointF> points, int index, int step) {
        points.add(new PointF(x, y));
        // Example: index 2 with step 1 appends the point and returns 3.
        return index + step;
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // The builder keeps both appended strings, so a caller that reuses it sees them as well.
        // The returned string is a snapshot taken after both appends.
        return builder.toString();
    }

    public static void addPoint(float x, float y, List<PointF> points) {
        points.add(new PointF(x, y));
    }

    public static void addTwoPoints(float x1, float y1, List<PointF> points, float x2, float y2) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
    }

    /**
     * Null check on a receiver; getClass() throws NullPointerException for null.
     */
    public static void requireNonNull(Object receiver) {
        receiver.getClass();
    }

    /** Kotlin-style check of a non-null parameter. */
    public static void checkNotNullParameter(String name, Object value) {
        // Intrinsics takes the value first and the name second, and this wrapper takes them the
        // other way round. When value is null the call throws, and the name appears in the
        // exception message.
        Intrinsics.checkNotNullParameter(value, name);
    }
}
