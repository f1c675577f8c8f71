/*
 * Home screen that keeps the chosen server in a static field and reads the tunnel state from
 * OpenVPNService.getConfig. The server row opens ServersActivity for a result, and the returned
 * Server is stored and shown. The connect button does one of three things. It goes to
 * DisIngActivity when a config is active, opens the server list when no server is picked, and
 * otherwise starts the VPN through the bound service and moves to SuccessingActivity. showState
 * redraws the labels on resume and after each pick.
 */
package com.velvefen.netcom.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvefen.netcom.R;
import com.velvefen.netcom.model.Server;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Home screen: the server in use, connect or disconnect, and the ways to the server list and to
 * settings.
 */
public class VpnHomeActivity extends BaseActivity {
    /**
     * onActivityResult matches this code to find the result of the server pick.
     */
    public static final int REQUEST_SERVER = 1;
    // The server picked last; kept for the home screens opened after this one.
    public static Server server;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setDebouncedClickListener(findViewById(R.id.home_server), v -> openServers());
        setDebouncedClickListener(findViewById(R.id.home_settings), v -> navigateTo(MineActivity.class));
        setDebouncedClickListener(findViewById(R.id.home_connect), v -> onConnectClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        showState();
    }

    public void openServers() {
        startActivityForResult(new Intent(this, ServersActivity.class), REQUEST_SERVER);
    }

    public void onConnectClick() {
        // A non-null config means a tunnel is up, so this button leads to disconnecting.
        if (OpenVPNService.getConfig() != null) {
            navigateTo(DisIngActivity.class);
        } else if (server == null) {
            openServers();
        } else if (vpnService != null) {
            try {
                vpnService.startVPN(server.config);
                navigateTo(SuccessingActivity.class);
            } catch (RemoteException e) {
                // On failure the screen stays where it is and the error is only logged.
                crashReporter.log("openvpn start failed: " + e.getMessage());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not return RESULT_OK, so the previous server stays.
        if (requestCode == REQUEST_SERVER && resultCode == Activity.RESULT_OK) {
            server = (Server) data.getSerializableExtra("result_key");
            showState();
        }
    }

    public void showState() {
        boolean connected = OpenVPNService.getConfig() != null;
        ((TextView) findViewById(R.id.home_state)).setText(connected ? R.string.connected : R.string.not_connected);
        ((Button) findViewById(R.id.home_connect)).setText(connected ? R.string.disconnect : R.string.connect);
        // Before any pick, the flag and name views keep what the layout put in them.
        if (server != null) {
            ((ImageView) findViewById(R.id.home_flag)).setImageURI(Uri.parse(server.flagUrl));
            ((TextView) findViewById(R.id.home_server_name)).setText(server.name);
        }
    }
}
