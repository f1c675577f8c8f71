package de.blinkt.openvpn.api;

import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for the OpenVPN engine's API service, the one BaseActivity binds: it hands the calls
 * on to OpenVPNService.
 */
public class OpenVPNApiService extends Service {
    private final IOpenVPNAPIService.Stub binder = new IOpenVPNAPIService.Stub() {
        @Override
        public Intent prepare(String packageName) {
            return VpnService.prepare(OpenVPNApiService.this);
        }

        @Override
        public void startVPN(String inlineConfig) {
            OpenVPNService.start(OpenVPNApiService.this, inlineConfig);
        }

        @Override
        public void disconnect() {
            OpenVPNService.stop();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
