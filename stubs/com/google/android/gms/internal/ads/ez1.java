package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled serialized key: its type URL, the key message bytes,
 * the output prefix type and the id it requires (null for none).
 */
public final class ez1 implements iz1 {
    public final String a;
    public final byte[] c;
    public final f32 e;
    public final Integer f;

    public ez1(String a, byte[] c, f32 e, Integer f) {
        this.a = a;
        this.c = c;
        this.e = e;
        this.f = f;
    }
}
