/*
 * Result screen that shows a native ad and, after 2333 ms, pops up a full-screen dialog that can
 * only be closed through its own three buttons. The dialog is built inside a Runnable that
 * dialogHandler posts from onCreate. The Runnable checks that the activity is still alive and
 * catches BadTokenException from show. onDestroy removes the pending Runnable so it cannot fire
 * after the screen is gone. Back, both by key and by the back icon, leads to the home screen.
 */
package com.velvefen.netcom.ui;

import app.utils.SuccessBackAction;
import app.utils.OpenOpClickListener;
import app.utils.OpenOpDismissListener;
import app.utils.AdShowDismissListener;
import app.utils.EntryConsumer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velvefen.netcom.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import adapter.DialogCloseAction;
import ads.NativeAdManager;

public class SuccessActivity extends BaseActivity {
    public Runnable dialogTask;
    /**
     * A no-argument Handler binds to the looper of the creating thread, so the dialog task runs on
     * the main thread.
     */
    public final Handler dialogHandler = new Handler();
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successed);
        NativeAdManager.getInstance().showNativeAd(this, "success_surf_na",
                findViewById(R.id.succ_native),R.layout.ad_style_less);

        dialogTask = new Runnable() {
            @Override
            public final void run() {
                SuccessActivity activity = SuccessActivity.this;
                // The screen may be finishing or destroyed by the time the 2333 ms delay ends, and
                // building a dialog on it then would fail.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Inflated with no parent, so the layout root's own size params are dropped;
                    // the window's setLayout below sets the size instead.
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_toophome, null);
                    TextView okButton = dialogView.findViewById(R.id.op_ok_button);
                    TextView noButton = dialogView.findViewById(R.id.op_no_button);
                    ImageView closeButton = dialogView.findViewById(R.id.iv_close_op);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    // Fails with a NullPointerException right here rather than later in the window
                    // calls.
                    Objects.requireNonNull(window);
                    // A transparent background and MATCH_PARENT on both axes let the inflated
                    // layout fill the screen and draw its own frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.setCanceledOnTouchOutside(false);
                    // With both outside touches and the back key ignored, only the three buttons
                    // below can close the dialog.
                    dialog.setCancelable(false);
                    // Each listener receives the dialog so it can dismiss it as part of its
                    // action.
                    okButton.setOnClickListener(new OpenOpDismissListener(activity, dialog));
                    noButton.setOnClickListener(new AdShowDismissListener(activity, dialog));
                    closeButton.setOnClickListener(new DialogCloseAction(activity, 1, dialog));
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("DialogError", "Exception in showing dialog", e);
                    }
                }
            }
        };
        // One-shot post; onDestroy removes it if the screen goes away first.
        dialogHandler.postDelayed(dialogTask, 2333L);

        ImageView backButton = findViewById(R.id.iv_succ_back);
        LinearLayout optimiseButton = findViewById(R.id.iv_succ_toOp);

        // Both buttons use the debounced setter, so rapid repeat taps do not fire their actions
        // twice.
        setDebouncedClickListener(backButton, new SuccessBackAction(1, this));
        setDebouncedClickListener(optimiseButton,new OpenOpClickListener(this));

        // 超级无用的混淆数据
        String[] deadWords = new String[]{"This", "is", "just", "a", "distraction"};
        Map<Integer, String> deadMap = new HashMap<>();
        for (int i = 0; i < deadWords.length; i++) {
            deadMap.put(i, deadWords[i]);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            deadMap.entrySet().forEach(new EntryConsumer());
        }
        // Tells the system the screen is fully drawn, for its launch-time reporting.
        reportFullyDrawn();
    }



    @Override
    public final void onBackPressed() {
        navigateTo(VpnHomeActivity.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the callback stops a dialog from being built for a destroyed screen when it
        // closes within 2333 ms.
        if (dialogHandler != null && dialogTask != null) {
            dialogHandler.removeCallbacks(dialogTask);
        }
    }
}
