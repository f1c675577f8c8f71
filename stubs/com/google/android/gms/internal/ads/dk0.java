package com.google.android.gms.internal.ads;


/**
 * Stand-in for the ad SDK's compiled consumer, which AppUtils implements.
 */
public interface dk0 {
    void d(Object target);
}
