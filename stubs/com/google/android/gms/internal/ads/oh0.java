package com.google.android.gms.internal.ads;


/**
 * Stand-in for the ad SDK's compiled ad object that AppUtils's consumer acts on.
 */
public interface oh0 {
    void a();
}
