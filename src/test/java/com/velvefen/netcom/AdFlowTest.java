/*
 * Robolectric tests of ad-gated screen changes and click debouncing, run on Device's simulated
 * boot, clock and main thread.
 */
package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvefen.netcom.ui.DisConnectActivity;
import com.velvefen.netcom.ui.MineActivity;
import com.velvefen.netcom.ui.RateActivity;
import com.velvefen.netcom.ui.SuccessActivity;
import com.velvefen.netcom.ui.SuccessingActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adsupport.AdPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    @Before
    public void setUp() throws Exception {
        Device.boot();
    }

    @Test
    public void navigateToStartsTheScreenAfterCountingTheAd() {
        MineActivity mine = Device.start(MineActivity.class);
        // Read before navigating, so the check is relative to whatever count is already stored.
        int shown = AdPrefs.getCount(mine, "one_ad_show_interstitial");

        mine.navigateTo(RateActivity.class);

        assertEquals(RateActivity.class.getName(), Device.started(mine));
        assertEquals(shown + 1, AdPrefs.getCount(mine, "one_ad_show_interstitial"));
    }

    @Test
    public void successingOpensSuccessAfter3000ms() {
        Activity successing = Device.start(SuccessingActivity.class);
        // Time counts from when start began, so setup time is part of the 3000 ms; at 2999 ms
        // nothing has started yet.
        Device.waitAfterStart(2999);
        assertNull(Device.nextStarted(successing));

        Device.waitAfterStart(3000);
        assertEquals(SuccessActivity.class.getName(), Device.started(successing));
        Context app = successing.getApplicationContext();
        // Exactly one, so this run counted the success ad a single time.
        assertEquals(1, AdPrefs.getCount(app, "one_ad_show_surf_success"));
    }

    @Test
    public void nativeSlotHoldsTheAdLayout() {
        Activity success = Device.start(SuccessActivity.class);
        FrameLayout slot = success.findViewById(R.id.succ_native);

        assertEquals(1, slot.getChildCount());
        assertEquals(success.getString(R.string.ad), ((TextView) slot.getChildAt(0)).getText().toString());
    }

    @Test
    public void debouncedClickWithin2345msIsDropped() {
        Activity disconnected = Device.start(DisConnectActivity.class);
        // Boot moved the clock 3 s forward, so this first click passes the debounce.
        disconnected.findViewById(R.id.iv_dis_back).performClick();
        assertEquals(VpnHomeActivity.class.getName(), Device.started(disconnected));

        Device.wait(2344);
        disconnected.findViewById(R.id.iv_dis_back).performClick();
        // nextStarted takes the queued intent, so null here means this click started nothing.
        assertNull(Device.nextStarted(disconnected));

        // One more millisecond makes 2345 ms since the accepted click, which is enough for a new
        // click to count.
        Device.wait(1);
        disconnected.findViewById(R.id.iv_dis_back).performClick();
        assertEquals(VpnHomeActivity.class.getName(), Device.started(disconnected));
    }
}
