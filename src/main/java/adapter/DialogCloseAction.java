/*
 * Close handler for a SuccessActivity dialog; it passes the activity and dialog up, and the parent
 * dismisses the dialog.
 */
package adapter;

import androidx.appcompat.app.AlertDialog;

import com.velvefen.netcom.ui.SuccessActivity;

import listeners.DialogCloseClickListener;

public final class DialogCloseAction extends DialogCloseClickListener {
    public DialogCloseAction(SuccessActivity activity, int type, AlertDialog dialog) {
        super(activity, dialog);
    }
}
