/*
 * Waiting screen that plays a loading animation while visible and loads a native ad. After a delay
 * it posts a runnable that shows the "surf_op_suc" interstitial. OpFastRunnable is posted at 1555
 * ms when the refer control is nonzero and fast mode is on; otherwise OpDelayRunnable is posted at
 * 3000 ms. The callbacks of both runnables open OpedActivity whether the ad is dismissed or fails.
 * Back presses are ignored, so the screen is left only that way.
 */
package com.velvefen.netcom.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.velvefen.netcom.R;

import ads.AdManager;
import ads.NativeAdManager;

public class OpActivity extends BaseActivity {
    /**
     * Assigned in onCreate, before onStart and onStop use it to start and cancel the animation.
     */
    public LottieAnimationView loadingAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oping);

        loadingAnimation = findViewById(R.id.lott_oping);

        NativeAdManager nativeAd = NativeAdManager.getInstance();
        nativeAd.loadNativeAd(this, "optimi_surfna", findViewById(R.id.op_native), R.layout.ad_style_less);

        AdManager adManager = AdManager.getInstance();
        // A null adConfig counts as 0 and selects the 3000 ms delay.
        int referControl = adManager.adConfig != null ? adManager.adConfig.refer.referControl : 0;

        if (referControl != 0) {
            if (adManager.fastMode) {
                new Handler().postDelayed(new OpFastRunnable(this), 1555);
            } else {
                new Handler().postDelayed(new OpDelayRunnable(this), 3000);
            }
        } else {
            new Handler().postDelayed(new OpDelayRunnable(this), 3000);
        }

        int[] arr = new int[100];
        for (int i = 0; i < 100; i++) {
            arr[i] = i * i - (i % 3);
        }
        Log.d("NoiseData", "Generated noise data for complexity.");

        String unusedParam = "unusedParameter" + System.currentTimeMillis();

        for (int i = 0; i < unusedParam.length(); i++) {
            char ch = unusedParam.charAt(i);
        }
        Log.d("FakeOperation", "Performed fake operations with " + unusedParam);
    }

    /**
     * Empty and without super, so back presses do nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadingAnimation.playAnimation();
    }

    @Override
    public final void onStop() {
        super.onStop();
        loadingAnimation.cancelAnimation();
    }
}
