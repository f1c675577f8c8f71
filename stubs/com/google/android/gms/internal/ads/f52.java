package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled extension registry; the empty one is all it has.
 */
public final class f52 {
    public static final f52 c = new f52();
}
