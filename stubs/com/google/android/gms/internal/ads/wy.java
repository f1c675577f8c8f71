package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's compiled value read from JSON: holds the JSON.
 */
public final class wy {
    public final JSONObject json;

    public wy(JSONObject json) {
        this.json = json;
    }
}
