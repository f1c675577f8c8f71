package base;

/**
 * Stand-in for a compiled equality helper that AppUtils calls: null-safe equals.
 */
public final class Equality {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
