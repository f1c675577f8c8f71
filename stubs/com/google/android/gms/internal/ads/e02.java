package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled HMAC variant: how a tag is prefixed.
 */
public enum e02 {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
