package app.utils;

import android.view.View;

import com.velvefen.netcom.ui.ServersActivity;

/**
 * Picks a server for the user: the first listed, returned as a tap on it would be.
 */
public final class SmartListAction implements View.OnClickListener {
    public final ServersActivity activity;

    public SmartListAction(ServersActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.servers.isEmpty()) {
            activity.onServerClick(0);
        }
    }
}
