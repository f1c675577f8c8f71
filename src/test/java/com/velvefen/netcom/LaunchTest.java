/*
 * Checks that launching opens a resumed home screen with its connect and state views and a bound
 * VPN service. It also checks that the settings screen binds its service only once across a stop
 * and restart, and releases it when destroyed.
 */
package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.velvefen.netcom.ui.MineActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        Device.boot();
    }

    @Test
    public void launcherStartsTheHomeScreenWithItsViews() {
        VpnHomeActivity home = (VpnHomeActivity) Device.launch();

        // RESUMED shows that the launch ran through onResume.
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
        assertNotNull(home.findViewById(R.id.home_connect));
        assertNotNull(home.findViewById(R.id.home_state));
        // the bind was answered by the OpenVPN API service of the manifest
        assertNotNull(home.vpnService);
    }

    @Test
    public void serviceIsBoundOnceAndUnboundAtDestroy() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // stopped and started again before the bind is answered
        ActivityController<MineActivity> mine = Robolectric.buildActivity(MineActivity.class).create().start().stop().restart();
        // Even though start ran twice, Robolectric records only one bound connection, so the
        // second start does not bind again.
        assertEquals(1, app.getBoundServiceConnections().size());

        mine.resume().pause().stop().destroy();
        // After destroy, no bound connection is left and exactly one unbind is recorded.
        assertEquals(0, app.getBoundServiceConnections().size());
        assertEquals(1, app.getUnboundServiceConnections().size());
    }
}
