package com.velvefen.netcom.model;

/**
 * The ad part of the remote config, parsed with Gson.
 */
public class AdConfig {
    public Refer refer;

    public static class Refer {
        // 0 keeps the plain ad delays
        public int referControl;
    }
}
