/*
 * Tests of the settings screen's entries. Privacy opens its URL in any browser, terms open in a
 * browser that offers Custom Tabs when one resolves, share goes through a chooser that carries the
 * store link, rate opens the rating screen, and back goes home. A further test checks the drawable
 * shown by the kept-resource screen. Each test starts a fresh settings screen, and click returns
 * the intent that the tapped view started.
 */
package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.widget.ImageView;

import com.velvefen.netcom.ui.MineActivity;
import com.velvefen.netcom.ui.MyResActivity;
import com.velvefen.netcom.ui.RateActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MineActivity mine;

    @Before
    public void setUp() throws Exception {
        Device.boot();
        // Cleared before each test so that a package found by an earlier test cannot decide where
        // the links open.
        AppUtils.customTabsPackageName = null;
        mine = Device.start(MineActivity.class);
    }

    private Intent click(int id) {
        mine.findViewById(id).performClick();
        return Device.nextStarted(mine);
    }

    @Test
    public void privacyOpensItsPageInABrowser() {
        Intent intent = click(R.id.tv_pp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(mine.getString(R.string.privacy_url)), intent.getData());
        // With no package set, the system chooses the app that handles the link.
        assertNull(intent.getPackage());
    }

    @Test
    public void termsOpenInTheCustomTabsBrowserWhenThereIsOne() {
        ShadowPackageManager packages = shadowOf(mine.getPackageManager());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        // One package is registered both as an http viewer and as a Custom Tabs service, which is
        // the case where terms are expected to open in that browser.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "org.example.browser";
        packages.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService")
                .setPackage("org.example.browser"), tabs);

        Intent intent = click(R.id.tv_ts);
        assertEquals(Uri.parse(mine.getString(R.string.terms_url)), intent.getData());
        // The terms intent is aimed at the browser found above.
        assertEquals("org.example.browser", intent.getPackage());
    }

    @Test
    public void shareGoesThroughTheChooserWithTheStoreLink() {
        Intent chooser = click(R.id.tv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(mine.getString(R.string.store_url)));
    }

    @Test
    public void rateOpensTheRatingScreenWithItsBar() {
        Intent rate = click(R.id.tv_rate);
        assertEquals(RateActivity.class.getName(), rate.getComponent().getClassName());
        assertNotNull(Device.start(rate).findViewById(R.id.ratingBar));
    }

    @Test
    public void backGoesHome() {
        assertEquals(VpnHomeActivity.class.getName(), click(R.id.back_us).getComponent().getClassName());
    }

    @Test
    public void keptResourceScreenShowsItsDrawable() {
        ImageView image = Device.start(MyResActivity.class).findViewById(R.id.res_my);
        // getCreatedFromResId shows that the image was loaded from res_keep.
        assertEquals(R.drawable.res_keep, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
