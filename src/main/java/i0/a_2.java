package i0;

/**
 * Outlined string helper: the number between a prefix and a suffix.
 */
public abstract class a_2 {
    public static String g(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
