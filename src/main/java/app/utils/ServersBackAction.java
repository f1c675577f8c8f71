/*
 * Back button for ServersActivity; BackClickListener turns each click into onBackPressed.
 */
package app.utils;

import com.velvefen.netcom.ui.ServersActivity;

import listeners.BackClickListener;

public final class ServersBackAction extends BackClickListener {
    public ServersBackAction(ServersActivity activity, int type) {
        super(activity, type);
    }
}
