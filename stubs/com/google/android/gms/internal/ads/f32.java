package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled output prefix type of a key.
 */
public enum f32 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
