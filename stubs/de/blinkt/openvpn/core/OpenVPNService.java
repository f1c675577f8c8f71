package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

/**
 * Stand-in for the OpenVPN engine (no tunnel here): it keeps the state the app reads, the config
 * it was started with, until a disconnect or stopService stops it.
 */
public class OpenVPNService extends VpnService {
    private static volatile String config;

    // The config of the running tunnel, or null when stopped.
    public static String getConfig() {
        return config;
    }

    public static void start(Context context, String inlineConfig) {
        config = inlineConfig;
        context.startService(new Intent(context, OpenVPNService.class));
    }

    public static void stop() {
        config = null;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
