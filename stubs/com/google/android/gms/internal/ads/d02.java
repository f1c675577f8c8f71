package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled HMAC hash type.
 */
public enum d02 {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
