/*
 * Click handler that stores only the dialog it is built with and dismisses it on each click.
 * onClick is final, so subclasses such as DialogCloseAction can vary only how they are built.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvefen.netcom.ui.BaseActivity;

/**
 * A dialog's close button: dismisses it.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseClickListener(BaseActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
