package manager;

import com.velvefen.netcom.model.AdConfig;
import com.velvefen.netcom.model.VpnConfig;

import ads.AdManager;

/**
 * Takes the fetched config in: the server list to ServerManager, the ad part to AdManager.
 */
public final class ConfigResultListener {
    public void onConfigLoaded(VpnConfig vpnConfig, AdConfig adConfig) {
        ServerManager.config = vpnConfig;
        AdManager.getInstance().adConfig = adConfig;
    }
}
