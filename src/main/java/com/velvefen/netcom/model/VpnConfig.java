package com.velvefen.netcom.model;

import java.util.List;

/**
 * The server list of the remote config, parsed with Gson.
 */
public class VpnConfig {
    public List<VpnInfoDetail> vpnInfo;

    public static class VpnInfoDetail {
        public String name;
        public String country;
        // drawable "vflag_" + flag
        public String flag;
        public String config;
        public String serverIp;
        public String username;
        public String password;
    }
}
