/*
 * Joins prefix, number and suffix into one string. For example, wrapNumber(3, "(", ")") gives
 * "(3)".
 */
package app.common;

/**
 * String helper: the number between a prefix and a suffix.
 */
public abstract class StringHelpers {
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
