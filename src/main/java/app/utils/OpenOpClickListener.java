/*
 * Click listener that asks the stored SuccessActivity to navigate to OpActivity; it holds no
 * dialog, so nothing is dismissed.
 */
package app.utils;

import android.view.View;

import com.velvefen.netcom.ui.OpActivity;
import com.velvefen.netcom.ui.SuccessActivity;

public final class OpenOpClickListener implements View.OnClickListener {
        public final SuccessActivity activity;

        public OpenOpClickListener(SuccessActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            this.activity.navigateTo(OpActivity.class);
        }
    }
