/*
 * The wait before the interstitial depends on ad config. It is 1555 ms only when the refer control
 * is nonzero and the ad manager is in fast mode; every other case, including a missing config,
 * waits 3000 ms. Each of the three posted runnables makes the same showAd call, and both dismissal
 * and failure call stopVpnAndFinish. That method uses the vpnService binder held by BaseActivity,
 * which onStart binds. Back presses are swallowed, so the ad path is the way off this screen.
 */
package com.velvefen.netcom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.velvefen.netcom.R;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Random;

import ads.AdCallback;
import ads.AdManager;
import ads.NativeAdManager;
import tasks.BackgroundTask;

/**
 * Disconnecting screen: after a delay it shows an ad, and closing the ad, or its failure, stops the
 * VPN and opens the result screen.
 */
public class DisIngActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_connecting);

        NativeAdManager nativeAd = NativeAdManager.getInstance();
        nativeAd.loadNativeAd(this, "ship_native_discon_res", findViewById(R.id.dising_native),
                R.layout.ad_style_less);

        AdManager adManager = AdManager.getInstance();
        // A null adConfig counts as 0 and falls to the 3000 ms branch.
        int referControl = adManager.adConfig != null ? adManager.adConfig.refer.referControl : 0;

        if (referControl != 0) {
            if (adManager.fastMode) {
                // Only this combination shortens the wait; the posted runnable is otherwise
                // identical to the other two branches.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.getInstance().showAd(DisIngActivity.this, "surf_dissuccess", true, false, new AdCallback() {
                            @Override
                            public void onAdDismissed() {
                                // Dismissal and failure are handled alike, so an ad that cannot
                                // show still ends the disconnect.
                                stopVpnAndFinish(DisIngActivity.this);
                            }

                            @Override
                            public void onAdShown() {
                            }

                            @Override
                            public void onAdFailed() {
                                stopVpnAndFinish(DisIngActivity.this);
                            }
                        });
                    }
                }, 1555);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.getInstance().showAd(DisIngActivity.this, "surf_dissuccess", true, false, new AdCallback() {
                            @Override
                            public void onAdDismissed() {
                                stopVpnAndFinish(DisIngActivity.this);
                            }

                            // Nothing happens when the ad appears; teardown waits for it to close.
                            @Override
                            public void onAdShown() {
                            }

                            @Override
                            public void onAdFailed() {
                                stopVpnAndFinish(DisIngActivity.this);
                            }
                        });
                    }
                }, 3000);
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().showAd(DisIngActivity.this, "surf_dissuccess", true, false, new AdCallback() {
                        @Override
                        public void onAdDismissed() {
                            stopVpnAndFinish(DisIngActivity.this);
                        }

                        @Override
                        public void onAdShown() {
                        }

                        @Override
                        public void onAdFailed() {
                            stopVpnAndFinish(DisIngActivity.this);
                        }
                    });
                }
            }, 3000);
        }

        String encoded = android.util.Base64.encodeToString("unused_param".getBytes(), android.util.Base64.DEFAULT);
        String decoded = new String(android.util.Base64.decode(encoded, android.util.Base64.DEFAULT));
    }

    /**
     * Works in a fixed order: start the result screen first, then stop the service class through
     * the application context, then ask the bound API service to disconnect. The method does not
     * call finish on this activity.
     */
    public static void stopVpnAndFinish(DisIngActivity activity) {
        Intent intent = new Intent(activity, DisConnectActivity.class);
        activity.startActivity(intent);

        simulateWork(true);

        // Stopped by explicit class through the application context, so the request does not
        // depend on this activity's window.
        Intent it = new Intent(activity.getApplicationContext(), OpenVPNService.class);
        activity.getApplicationContext().stopService(it);

        try {
            // The remote disconnect goes through the binder from BaseActivity; a RemoteException
            // is printed and otherwise ignored.
            activity.vpnService.disconnect();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void simulateWork(boolean condition) {
        if (condition) {
            for (int i = 0; i < 10; i++) {
                Math.sqrt(i);
            }
        }
    }

    /**
     * Empty and without super, so back presses are ignored while the disconnect is pending.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onStart() {
        // super.onStart runs first, so BaseActivity starts its bind before the animation plays.
        super.onStart();
        LottieAnimationView lav = findViewById(R.id.lott_dis_coning);
        // Played in onStart and cancelled in onStop, so it runs only while the screen is visible.
        lav.playAnimation();

        Random random = new Random();
        int condition = random.nextInt(10);
        if (condition > 5) {
            Log.d("AdditionalLogic", "Executing redundant check");
        } else {
            Log.d("AdditionalLogic", "Skipping redundant check");
        }

        new Thread(new BackgroundTask(1)).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        LottieAnimationView lav = findViewById(R.id.lott_dis_coning);
        lav.cancelAnimation();
    }
}
