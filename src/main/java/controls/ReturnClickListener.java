/*
 * Back button for OpedActivity; BackClickListener turns each click into onBackPressed.
 */
package controls;

import com.velvefen.netcom.ui.OpedActivity;

import listeners.BackClickListener;

public final class ReturnClickListener extends BackClickListener {
    public ReturnClickListener(int type, OpedActivity activity) {
        super(activity, type);
    }
}
