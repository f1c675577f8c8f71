package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled hash type of the key format, in the order of its
 * numbers.
 */
public enum c22 {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224, UNRECOGNIZED
}
