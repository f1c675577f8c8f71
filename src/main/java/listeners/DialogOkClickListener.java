package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvefen.netcom.ui.OpedActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

/**
 * OpedActivity's dialog "ok": goes on to connect (the home screen), then dismisses the dialog.
 */
public final class DialogOkClickListener implements View.OnClickListener {
    public final OpedActivity activity;
    public final AlertDialog dialog;

    public DialogOkClickListener(OpedActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(VpnHomeActivity.class);
        dialog.dismiss();
    }
}
