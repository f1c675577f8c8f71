package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the crypto library's compiled HMAC key converters: a for the output prefix, b for
 * the hash.
 */
public final class n02 {
    public static final by1 a;
    public static final by1 b;

    static {
        Map<Object, Object> variants = new HashMap<>();
        variants.put(f32.TINK, e02.TINK);
        variants.put(f32.CRUNCHY, e02.CRUNCHY);
        variants.put(f32.LEGACY, e02.LEGACY);
        variants.put(f32.RAW, e02.NO_PREFIX);
        a = new by1(variants);
        Map<Object, Object> hashes = new HashMap<>();
        for (d02 hash : d02.values()) {
            hashes.put(c22.valueOf(hash.name()), hash);
        }
        b = new by1(hashes);
    }
}
