package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's compiled JSON mapper, which AppUtils implements.
 */
public interface ct {
    Object b(JSONObject jsonObject);
}
