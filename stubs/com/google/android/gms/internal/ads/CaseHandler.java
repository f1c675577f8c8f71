package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's compiled handlers that AppUtils keeps as constants (af, bd0, cd0,
 * ra0, ta0): each holds the case it serves. The ad network itself is not rebuilt here.
 */
public class CaseHandler {
    public final int a;

    CaseHandler(int a) {
        this.a = a;
    }
}
