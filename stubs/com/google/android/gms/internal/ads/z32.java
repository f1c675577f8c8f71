package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled primitive built on an HMAC key.
 */
public final class z32 {
    public final qz1 key;

    public z32(qz1 key) {
        this.key = key;
    }
}
