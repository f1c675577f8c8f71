/*
 * Robolectric tests of the home screen: picking a server from the list, connecting through the
 * connecting screen to the success screen, disconnecting through the disconnecting screen (also
 * while offline) and returning home, and pressing connect with no server picked. Started
 * activities are not run by Robolectric, so each test takes the recorded intent from
 * Device.nextStarted and starts it by hand. The helper pickAndConnect drives the whole
 * pick-and-connect path for three of the tests. Whether the engine runs is read from
 * OpenVPNService.getConfig(): null means stopped.
 */
package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvefen.netcom.model.Server;
import com.velvefen.netcom.ui.DisConnectActivity;
import com.velvefen.netcom.ui.DisIngActivity;
import com.velvefen.netcom.ui.ServersActivity;
import com.velvefen.netcom.ui.SuccessActivity;
import com.velvefen.netcom.ui.SuccessingActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import de.blinkt.openvpn.core.OpenVPNService;
import manager.ServerManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test method, so each test starts from the same boot step.
        Device.boot();
    }

    // Picks the second server in the list, connects, and returns the server.
    private Server pickAndConnect() {
        Activity home = Device.launch();
        home.findViewById(R.id.home_server).performClick();
        // Clicking only records the intent in Robolectric; the same request object is kept so
        // receiveResult below can match it.
        Intent request = Device.nextStarted(home);
        ServersActivity servers = (ServersActivity) Device.start(request);
        RecyclerView list = servers.findViewById(R.id.serverListRv);
        // Adapter position 1 is the second row; findViewHolderForAdapterPosition gives null unless
        // the list has already laid that row out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity shadowServers = shadowOf(servers);
        // Robolectric does not return results on its own, so the servers screen's result code and
        // intent are fed to home here; only then does home show the picked server's name.
        shadowOf(home).receiveResult(request, shadowServers.getResultCode(), shadowServers.getResultIntent());
        // The servers screen returns the picked Server as a Serializable extra under "result_key".
        Server server = (Server) shadowServers.getResultIntent().getSerializableExtra("result_key");
        assertEquals(server.name, ((TextView) home.findViewById(R.id.home_server_name)).getText().toString());

        Device.wait(2345); // past the debounce of the server button's click
        home.findViewById(R.id.home_connect).performClick();
        Intent connecting = Device.nextStarted(home);
        assertEquals(SuccessingActivity.class.getName(), connecting.getComponent().getClassName());
        Activity successing = Device.start(connecting);
        // After 3000 ms the connecting screen has moved on by itself to SuccessActivity.
        Device.wait(3000);
        assertEquals(SuccessActivity.class.getName(), Device.started(successing));
        return server;
    }

    @Test
    public void connectStartsTheEngineWithThePickedServer() {
        Server server = pickAndConnect();

        // Row 1 must map to entry 1 of the shipped config, and the engine must hold exactly that
        // config.
        assertEquals(ServerManager.getConfig().vpnInfo.get(1).config, server.config);
        assertEquals(server.config, OpenVPNService.getConfig());
        // A fresh home screen reads the connected state and shows the connected text.
        Activity home = Device.launch();
        assertEquals(home.getString(R.string.connected), ((TextView) home.findViewById(R.id.home_state)).getText().toString());
    }

    @Test
    public void disconnectStopsTheEngineAndHomeShowsNotConnected() {
        pickAndConnect();
        Activity home = Device.launch();
        // While connected, the same connect button leads to the disconnecting screen instead of
        // the connecting one.
        home.findViewById(R.id.home_connect).performClick();
        Intent disconnecting = Device.nextStarted(home);
        assertEquals(DisIngActivity.class.getName(), disconnecting.getComponent().getClassName());
        Activity disIng = Device.start(disconnecting);
        Device.wait(3000);

        Intent done = Device.nextStarted(disIng);
        assertEquals(DisConnectActivity.class.getName(), done.getComponent().getClassName());
        // By the time the disconnected screen starts, the engine config has been cleared.
        assertNull(OpenVPNService.getConfig());
        Activity disconnected = Device.start(done);
        // The connect-again button leads back to a home screen that shows the not-connected text.
        disconnected.findViewById(R.id.iv_connect_ag).performClick();
        Activity homeAgain = Device.start(Device.nextStarted(disconnected));
        assertEquals(VpnHomeActivity.class, homeAgain.getClass());
        assertEquals(home.getString(R.string.not_connected), ((TextView) homeAgain.findViewById(R.id.home_state)).getText().toString());
    }

    @Test
    public void disconnectWhoseAdFailsStillStopsTheEngine() {
        pickAndConnect();
        Activity home = Device.launch();
        // With no active network, the ad shown on the way fails to load; the test checks that the
        // disconnect still completes and the engine still stops.
        Device.offline();
        home.findViewById(R.id.home_connect).performClick();
        Activity disIng = Device.start(Device.nextStarted(home));
        Device.wait(3000);

        assertEquals(DisConnectActivity.class.getName(), Device.started(disIng));
        assertNull(OpenVPNService.getConfig());
    }

    @Test
    public void connectWithNoServerOpensTheServerList() {
        Activity home = Device.launch();
        home.findViewById(R.id.home_connect).performClick();

        // With no server picked, connect opens the server list and never starts the engine.
        assertEquals(ServersActivity.class.getName(), Device.started(home));
        assertNull(OpenVPNService.getConfig());
    }
}
