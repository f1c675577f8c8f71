package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for the crypto library's compiled converter from a key format's enum to the key's.
 */
public final class by1 {
    public final Map<Object, Object> a;

    public by1(Map<Object, Object> a) {
        this.a = a;
    }
}
