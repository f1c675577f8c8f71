package com.google.android.gms.internal.ads;

import app.utils.AdCallback;
import crypto.SecretKeyBytes;

/**
 * Stand-in for the crypto library's compiled HMAC key builder.
 */
public final class a02 {
    public f02 a;
    public SecretKeyBytes b;
    public Integer c;

    public AdCallback a() {
        return new qz1(a, b, c);
    }
}
