package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's compiled track output.
 */
public interface x0_2 {
}
