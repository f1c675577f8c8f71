/*
 * Handles a click by asking the shared AdManager to show an ad in the stored activity, then
 * dismisses the stored dialog; both references are fixed at construction.
 */
package app.utils;

import android.view.View;

import com.velvefen.netcom.ui.SuccessActivity;

public final class AdShowDismissListener implements View.OnClickListener {
        public final SuccessActivity activity;
        public final androidx.appcompat.app.AlertDialog dialog;

        public AdShowDismissListener(SuccessActivity activity, androidx.appcompat.app.AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            ads.AdManager.getInstance().showAd(activity, new com.velvefen.netcom.ui.NoOpAdCallback());
            // Dismissal runs only after showAd returns.
            this.dialog.dismiss();
        }
    }
