/*
 * Result screen reached after the op screen. It plays an animation while visible, loads a native
 * ad, and 2333 ms after creation shows a full-screen, non-cancelable dialog. That dialog's close,
 * ok and no views each get a listener holding the dialog. While resumed, it receives SPEED_TEST
 * broadcasts, splits them into download and upload values with their units, and hands these to
 * SpeedUpdateRunnable on the UI thread. The back icon and the connect row use the debounced
 * helper, back press opens the home screen, and onDestroy removes the pending dialog post.
 */
package com.velvefen.netcom.ui;

import controls.ReturnClickListener;

import listeners.DialogCloseClickListener;
import listeners.DialogNoClickListener;
import listeners.DialogOkClickListener;
import listeners.ScreenClickListener;
import listeners.SpeedUpdateRunnable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.velvefen.netcom.R;

import java.util.Objects;

import ads.NativeAdManager;

public class OpedActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created with the activity on the main thread; it holds dialogRunnable until the runnable
     * runs or onDestroy removes it.
     */
    public final Handler dialogHandler = new Handler();
    public LottieAnimationView animationView;
    /**
     * Kept in a field so onDestroy can remove the same instance that was posted.
     */
    public Runnable dialogRunnable;
    // Receives speed test results as "<x>down unit - <x>up unit" and shows them on the UI thread.
    public final BroadcastReceiver speedTestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.velvefen.netcom.SPEED_TEST".equals(intent.getAction())) {
                String formattedStr = intent.getStringExtra("speed_test");
                // Example: "x12.3 Mbps - x4.5 Kbps" splits into "x12.3 Mbps" and "x4.5 Kbps".
                // substring(1) drops the leading character of each, and the space split then gives
                // the speed "12.3" with unit "Mbps", and "4.5" with "Kbps".
                String[] parts = formattedStr.split(" - ");
                Log.d("SpeedTest", formattedStr);
                // Any other number of parts, or fewer than two words on either side, drops the
                // broadcast without updating the UI.
                if (parts.length == 2) {
                    String part1 = parts[0].substring(1);
                    String part2 = parts[1].substring(1);
                    String[] subParts1 = part1.split(" ");
                    String[] subParts2 = part2.split(" ");
                    if (subParts1.length >= 2 && subParts2.length >= 2) {
                        String downSpeed = subParts1[0];
                        String downUnit = subParts1[1];
                        String upSpeed = subParts2[0];
                        String upUnit = subParts2[1];
                        SpeedUpdateRunnable updater = new SpeedUpdateRunnable(OpedActivity.this, downSpeed, downUnit, upSpeed, upUnit);
                        // A receiver registered without a handler is called on the main thread,
                        // where runOnUiThread runs the updater at once.
                        runOnUiThread(updater);
                    }
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oped);
        animationView = findViewById(R.id.iv_oped);

        NativeAdManager nativeAd = NativeAdManager.getInstance();
        nativeAd.loadNativeAd(this, "optimi_surfna", findViewById(R.id.oped_native),
                R.layout.ad_style_less);

        dialogRunnable = new Runnable() {
            @Override
            public void run() {
                // The check happens when the delay ends, because the activity may be finishing or
                // gone by then. BadTokenException is still caught below in case the window is
                // invalid anyway.
                if (!isFinishing() && !isDestroyed()) {
                    // Inflated with a null parent because the dialog provides the window that
                    // holds it.
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_oping, null);
                    TextView okButton = dialogView.findViewById(R.id.op_ok_button);
                    TextView noButton = dialogView.findViewById(R.id.op_no_button);
                    ImageView ivClose = dialogView.findViewById(R.id.iv_close_op);

                    AlertDialog.Builder builder = new AlertDialog.Builder(OpedActivity.this);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();

                    // A transparent window background and MATCH_PARENT size leave all visible
                    // framing to the inflated layout.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // With both cancel paths off, back presses and outside taps do not close the
                    // dialog; only its own views can.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    ivClose.setOnClickListener(new DialogCloseClickListener(OpedActivity.this, dialog));
                    okButton.setOnClickListener(new DialogOkClickListener(OpedActivity.this, dialog));
                    noButton.setOnClickListener(new DialogNoClickListener(OpedActivity.this, dialog));

                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("DialogError", "Exception in showing dialog", e);
                    }
                }
            }
        };
        // Runs once, 2333 ms after onCreate, unless onDestroy removes it first.
        dialogHandler.postDelayed(dialogRunnable, 2333);

        LinearLayout opClickConnect = findViewById(R.id.op_click_connect);
        ImageView ivOpedBack = findViewById(R.id.iv_oped_back);

        // Both controls share the activity's lastClickTime, so a tap on one blocks the other for
        // clickDebounceMillis.
        setDebouncedClickListener(ivOpedBack, new ReturnClickListener(1, this));
        setDebouncedClickListener(opClickConnect, new ScreenClickListener(this, 1));

        int dummyCounter = 0;
        for (int i = 0; i < 10; i++) {
            dummyCounter += Math.random() * 100;
        }
        Log.d("DummyOperations", "Performed dummy operations with result: " + dummyCounter);

        String fakeLifecycleEvent = "FakeLifecycleEvent" + System.currentTimeMillis();
        Log.d("FakeLifecycleEvent", "Logging fake lifecycle event: " + fakeLifecycleEvent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dialogHandler != null && dialogRunnable != null) {
            // Removing a runnable that has already run has no effect, so this is only needed when
            // the screen is destroyed within the delay.
            dialogHandler.removeCallbacks(dialogRunnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("com.velvefen.netcom.SPEED_TEST");
        // Registered on every resume and unregistered on every pause.
        registerReceiver(speedTestReceiver, filter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        unregisterReceiver(speedTestReceiver);
    }

    /**
     * super is not called; the home screen is opened through navigateTo instead of finishing.
     */
    @Override
    public final void onBackPressed() {
        navigateTo(VpnHomeActivity.class);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // animationView is assigned in onCreate; playing here and cancelling in onStop keeps the
        // animation running only while visible.
        animationView.playAnimation();
    }

    @Override
    public final void onStop() {
        super.onStop();
        animationView.cancelAnimation();
    }
}
