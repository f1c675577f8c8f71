/*
 * Negative-button handler for an OpedActivity dialog; it holds the activity for the ad request and
 * the dialog it closes.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvefen.netcom.ui.OpedActivity;

/**
 * OpedActivity's dialog "no": shows an ad, then dismisses the dialog.
 */
public final class DialogNoClickListener implements View.OnClickListener {
    public final OpedActivity activity;
    public final AlertDialog dialog;

    public DialogNoClickListener(OpedActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitial("oped_dialog");
        // The dialog is dismissed as soon as the ad call returns, not from an ad callback.
        dialog.dismiss();
    }
}
