package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's compiled track output that discards what it is given.
 */
public final class w_2 implements x0_2 {
}
