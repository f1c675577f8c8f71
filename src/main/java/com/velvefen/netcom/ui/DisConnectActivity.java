/*
 * Result screen shown after a disconnect. It loads a native ad into its placeholder and wires two
 * icons through the debounced helper of BaseActivity. The reconnect row and the back press both
 * open the home screen through navigateTo.
 */
package com.velvefen.netcom.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.velvefen.netcom.R;

import ads.NativeAdManager;
import listeners.BackClickListener;
import listeners.ScreenClickListener;

public class DisConnectActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect);

        LinearLayout connectAg = findViewById(R.id.iv_connect_ag);

        int dummyResult = 0;
        for (int i = 0; i < 10; i++) {
            dummyResult += i;
        }
        if (dummyResult > 0) {
            dummyResult = 0;
        }

        NativeAdManager nativeAd = NativeAdManager.getInstance();
        nativeAd.loadNativeAd(this, "ship_native_discon_res", findViewById(R.id.dis_native),
                R.layout.ad_style_less);

        View ivToOp = findViewById(R.id.iv_dis_toOp);
        // Both icons share one lastClickTime, so a tap on one blocks a tap on the other for
        // clickDebounceMillis.
        setDebouncedClickListener(ivToOp, new ScreenClickListener(this, 0));

        View ivBack = findViewById(R.id.iv_dis_back);
        setDebouncedClickListener(ivBack, new BackClickListener(this, 0));

        // This row is not wrapped by the debounce, so each rapid tap calls navigateTo again.
        connectAg.setOnClickListener(v -> {
            navigateTo(VpnHomeActivity.class);
        });

        try {
            String uselessString = "This is a useless string";
            int asciiSum = 0;
            for (byte b : uselessString.getBytes()) {
                asciiSum += b;
            }
            if (asciiSum == 123456) {
                System.out.println("This won't happen");
            }
        } catch (Exception e) {
            System.out.println("Ignore this");
        }

        if (Math.random() > 5) {
            System.exit(0);
        }
    }

    /**
     * super is not called, so the default finish on back does not happen; the home screen is
     * opened through the ad manager instead.
     */
    @Override
    public final void onBackPressed() {
        navigateTo(VpnHomeActivity.class);
    }
}
