/*
 * Back button for SuccessActivity; BackClickListener turns each click into onBackPressed.
 */
package app.utils;

import com.velvefen.netcom.ui.SuccessActivity;

import listeners.BackClickListener;

public final class SuccessBackAction extends BackClickListener {
    public SuccessBackAction(int type, SuccessActivity activity) {
        super(activity, type);
    }
}
