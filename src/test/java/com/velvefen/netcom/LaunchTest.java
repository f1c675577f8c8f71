package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        Device.boot();
    }

    @Test
    public void launcherStartsTheHomeScreenWithItsViews() {
        VpnHomeActivity home = (VpnHomeActivity) Device.launch();

        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
        assertNotNull(home.findViewById(R.id.home_connect));
        assertNotNull(home.findViewById(R.id.home_state));
        // the bind was answered by the OpenVPN API service of the manifest
        assertNotNull(home.vpnService);
    }
}
