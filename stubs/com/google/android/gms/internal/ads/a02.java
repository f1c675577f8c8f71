package com.google.android.gms.internal.ads;

import crypto.Key;
import crypto.SecretKeyBytes;

/**
 * Stand-in for the crypto library's compiled HMAC key builder.
 */
public final class a02 {
    public f02 a;
    public SecretKeyBytes b;
    public Integer c;

    public Key a() {
        return new qz1(a, b, c);
    }
}
