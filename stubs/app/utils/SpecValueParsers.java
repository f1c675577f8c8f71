package app.utils;

import parser.ValueReader;

/**
 * Stand-in for the animation library's whole-number parser.
 */
public final class SpecValueParsers {
    public static final ValueReader SPEC = (reader, scale) -> (int) Math.round(reader.nextDouble());
}
