/*
 * Tests of the server list against the shipped config held by ServerManager. They cover row count
 * and row contents, and a tapped row returning its server as an OK result under "result_key" while
 * recording the selected index. They also cover leaving out rows whose flag has no drawable,
 * fetching a config that is not loaded yet, the smart pick and back buttons, and keeping the
 * selected row across recreation.
 */
package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvefen.netcom.model.Server;
import com.velvefen.netcom.model.VpnConfig;
import com.velvefen.netcom.ui.ServersActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import manager.ServerManager;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    @Before
    public void setUp() throws Exception {
        Device.boot();
    }

    private static RecyclerView list(Activity servers) {
        return servers.findViewById(R.id.serverListRv);
    }

    /**
     * A tap must set RESULT_OK and finish the screen before the Server is taken from the result
     * intent.
     */
    private static Server result(Activity servers) {
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
        assertTrue(servers.isFinishing());
        return (Server) shadowOf(servers).getResultIntent().getSerializableExtra("result_key");
    }

    @Test
    public void listsTheShippedServersAndReturnsTheTappedOne() {
        List<VpnConfig.VpnInfoDetail> shipped = ServerManager.getConfig().vpnInfo;
        ServersActivity servers = Device.start(ServersActivity.class);
        RecyclerView list = list(servers);
        assertEquals(shipped.size(), list.getAdapter().getItemCount());
        // Adapter position 2 is the third shipped entry, since no entry is left out in this test.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals(shipped.get(2).name, ((TextView) row.itemView.findViewById(R.id.server_name)).getText().toString());
        // the flag comes from the android.resource URI of its drawable
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.server_flag)).getDrawable());

        row.itemView.performClick();

        Server picked = result(servers);
        assertEquals(shipped.get(2).config, picked.config);
        // The tapped position is recorded in ServerManager as selectedIndex.
        assertEquals(2, ServerManager.getInstance().selectedIndex);
    }

    @Test
    public void leavesOutAnEntryWhoseFlagHasNoDrawable() {
        List<VpnConfig.VpnInfoDetail> shipped = ServerManager.getConfig().vpnInfo;
        // This changes the shared config's entry in place, so the screen sees it: entry 1 is
        // dropped, and position 1 now holds entry 2.
        shipped.get(1).flag = "zz";
        ServersActivity servers = Device.start(ServersActivity.class);

        assertEquals(shipped.size() - 1, list(servers).getAdapter().getItemCount());
        list(servers).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(shipped.get(2).name, result(servers).name);
    }

    @Test
    public void fetchesTheConfigWhenItIsNotLoadedYet() {
        // With no config, the first screen shows 0 rows but starts a fetch, so a second screen
        // lists every entry.
        ServerManager.config = null;
        ServersActivity servers = Device.start(ServersActivity.class);

        assertEquals(0, list(servers).getAdapter().getItemCount());
        assertNotNull(ServerManager.getConfig());
        assertEquals(ServerManager.getConfig().vpnInfo.size(), Device.start(ServersActivity.class).servers.size());
    }

    @Test
    public void smartPickReturnsTheFirstAndBackGoesHome() {
        ServersActivity servers = Device.start(ServersActivity.class);
        // The smart pick button returns entry 0 of the config.
        servers.findViewById(R.id.smart_list).performClick();
        assertEquals(ServerManager.getConfig().vpnInfo.get(0).name, result(servers).name);

        ServersActivity other = Device.start(ServersActivity.class);
        other.findViewById(R.id.back_left).performClick();
        assertEquals(VpnHomeActivity.class.getName(), Device.started(other));
    }

    @Test
    public void recreatedScreenKeepsItsSelectedRow() {
        ActivityController<ServersActivity> controller = Robolectric.buildActivity(ServersActivity.class).setup();
        // The selection is set on the adapter directly, with no tap, so only the recreation is
        // under test.
        controller.get().adapter.selectedPosition = 1;

        controller.recreate();
        // Idles so the recreated list lays out its rows before the row's selected state is read.
        Device.idle();

        assertEquals(1, controller.get().adapter.selectedPosition);
        assertTrue(list(controller.get()).findViewHolderForAdapterPosition(1).itemView.isSelected());
    }
}
