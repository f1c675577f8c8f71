package app.utils;

import parser.ValueReader;

/**
 * Stand-in for the animation library's point parser; AppUtils reads points.
 */
public final class FactoryValueParsers {
    public static final ValueReader FACTORY = new AppUtils();
}
