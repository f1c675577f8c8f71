package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's compiled seek map.
 */
public interface s0_2 {
}
