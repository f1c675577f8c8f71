package androidx.activity;

import parser.ValueReader;

/**
 * Stand-in for a compiled class that AppUtils names: a number parser scaled by the given factor.
 */
public final class o_2 {
    public static final ValueReader r = (reader, scale) -> (float) reader.nextDouble() * scale;
}
