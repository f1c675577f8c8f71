package com.google.android.gms.internal.ads;

import crypto.Key;
import crypto.SecretKeyBytes;

/**
 * Stand-in for the crypto library's compiled HMAC key: parameters, key bytes and required id.
 */
public final class qz1 extends Key {
    public final f02 parameters;
    public final SecretKeyBytes keyBytes;
    public final Integer idRequirement;

    public qz1(f02 parameters, SecretKeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
