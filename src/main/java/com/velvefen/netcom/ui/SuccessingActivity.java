/*
 * Waiting screen that plays a Lottie animation and a native ad, then tries to show the
 * "surf_success" interstitial and moves on to SuccessActivity. The wait before the ad is 1555 ms
 * when the ad config's referControl is nonzero and AdManager is initialized, and 3000 ms
 * otherwise. Whether the ad fails or is dismissed, the same restartSuccessActivity call runs, so
 * the flow moves on either way. The back key is disabled, the animation runs between onStart and
 * onStop, and onDestroy clears all pending posts on the inherited handler.
 */
package com.velvefen.netcom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.velvefen.netcom.R;
import com.velvefen.netcom.model.AdConfig;

import ads.AdCallback;
import ads.AdManager;
import ads.NativeAdManager;

public class SuccessingActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public LottieAnimationView lottieView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successing);

        lottieView = findViewById(R.id.lott_ic);
        NativeAdManager.getInstance().showNativeAd(this, "success_surf_na",
                findViewById(R.id.succing_native),R.layout.ad_style_less);
        do {
            AdConfig adConfig = AdManager.getInstance().adConfig;
            // Example: a null adConfig gives 0, so the popup flag is false and the 3000 ms delay
            // is kept; it is also false whenever AdManager is not yet initialized.
            boolean isPopupEnabled = (adConfig != null ? adConfig.refer.referControl : 0) != 0
                    && AdManager.initialized;

            int delay = 3000; // 延迟3秒
            if (isPopupEnabled) {
                delay = 1555;
                // Both branches post the same ad request; only the delay differs.
                handler.postDelayed(() -> {
                    AdManager.getInstance().showAd(this, "surf_success", true, false, new AdCallback() {
                        @Override
                        public final void onAdShown() {
                            Log.d("UselessInfo", "Showing interstitial ad.");
                        }

                        @Override
                        public final void onAdFailed() {
                            // A failed ad still leads on to the next screen, which matters because
                            // back is disabled here.
                            restartSuccessActivity(SuccessingActivity.this);
                        }

                        @Override
                        public final void onAdDismissed() {
                            restartSuccessActivity(SuccessingActivity.this);
                        }
                    });
                }, delay);
            } else {
                handler.postDelayed(() -> {
                    AdManager.getInstance().showAd(this, "surf_success", true, false, new AdCallback() {
                        @Override
                        public final void onAdShown() {
                            Log.d("UselessInfo", "Showing interstitial ad.");
                        }

                        @Override
                        public final void onAdFailed() {
                            restartSuccessActivity(SuccessingActivity.this);
                        }

                        @Override
                        public final void onAdDismissed() {
                            restartSuccessActivity(SuccessingActivity.this);
                        }
                    });
                }, delay);
            }
        } while (false);

        // 循环做一下无用的计算（什么作用都没有）
        do {
            int sum = 0;
            for (int i = 0; i < 10; i++) {
                sum += i;
            }
            Log.i("UselessComputation", "Generated useless value: " + sum);
        } while (false);
    }

    // 启动 SuccessActivity
    public static void restartSuccessActivity(SuccessingActivity activity) {
        // Starts SuccessActivity without calling finish on this activity.
        activity.startActivity(new Intent(activity, SuccessActivity.class));
        Log.d("SuccessingActivity", "Restarting SuccessActivity.");
    }

    @Override
    public final void onBackPressed() {
        // 禁用返回键功能
    }

    @Override
    public final void onStart() {
        super.onStart();
        lottieView.playAnimation();
        // The repeat count is set right after play starts; 22 repeats means up to 23 runs in
        // total.
        lottieView.setRepeatCount(22);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the animation while the screen is not visible; onStart plays it again.
        lottieView.cancelAnimation();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A recreated screen posts its own ad step, so this one's pending step is dropped.
        handler.removeCallbacksAndMessages(null);
    }
}
