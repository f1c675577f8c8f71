package strings;

/**
 * Stand-in for a compiled string helper that AppUtils calls.
 */
public final class Concat {
    public static String prepend(Object value, String prefix) {
        return prefix + value;
    }
}
