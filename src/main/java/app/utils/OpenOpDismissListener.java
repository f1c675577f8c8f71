package app.utils;

import android.view.View;

import com.velvefen.netcom.ui.OpActivity;
import com.velvefen.netcom.ui.SuccessActivity;

/**
 * Opens OpActivity and then dismisses the dialog. The dismiss runs only after the navigateTo
 * call returns.
 */
public final class OpenOpDismissListener implements View.OnClickListener {
        public final SuccessActivity activity;
        public final androidx.appcompat.app.AlertDialog dialog;

        public OpenOpDismissListener(SuccessActivity activity, androidx.appcompat.app.AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            this.activity.navigateTo(OpActivity.class);
            this.dialog.dismiss();
        }
    }
