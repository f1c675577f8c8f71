package com.velvefen.netcom.model;

import java.io.Serializable;

/**
 * One row of the server list, handed back to the home screen as an Intent extra.
 */
public class Server implements Serializable {
    public final String name;
    public final String country;
    // android.resource:// URI of the flag drawable
    public final String flagUrl;
    // the OpenVPN config text
    public final String config;
    public final String serverIp;
    public final String username;
    public final String password;

    public Server(String name, String country, String flagUrl, String config,
                  String serverIp, String username, String password) {
        this.name = name;
        this.country = country;
        this.flagUrl = flagUrl;
        this.config = config;
        this.serverIp = serverIp;
        this.username = username;
        this.password = password;
    }
}
