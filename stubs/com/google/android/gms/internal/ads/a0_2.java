package com.google.android.gms.internal.ads;


/**
 * Stand-in for the media library's compiled extractor output, which AppUtils implements: a track per id, and the seek map.
 */
public interface a0_2 {
    x0_2 t(int id, int type);

    void w(s0_2 seekMap);
}
