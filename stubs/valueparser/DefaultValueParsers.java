package valueparser;

import parser.ValueReader;

/**
 * Stand-in for the animation library's number parser: one number, unscaled.
 */
public final class DefaultValueParsers {
    public static final ValueReader DEFAULT = (reader, scale) -> (float) reader.nextDouble();
}
