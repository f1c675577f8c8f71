package manager;

import com.velvefen.netcom.model.VpnConfig;

/**
 * Holds the server list of the remote config and the row picked last.
 */
public final class ServerManager {
    private static final ServerManager instance = new ServerManager();
    // Set by ConfigResultListener; null until the config is loaded.
    public static VpnConfig config;
    public int selectedIndex = -1;

    public static ServerManager getInstance() {
        return instance;
    }

    public static VpnConfig getConfig() {
        return config;
    }
}
