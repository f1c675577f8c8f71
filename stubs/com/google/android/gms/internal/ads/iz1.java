package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled key serialization.
 */
public interface iz1 {
}
