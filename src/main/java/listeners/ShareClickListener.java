/*
 * Click handler on MineActivity that sends a plain-text share intent through the system chooser.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.velvefen.netcom.R;
import com.velvefen.netcom.ui.MineActivity;

/**
 * Shares the app's name and store link through the chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final MineActivity activity;

    public ShareClickListener(MineActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The text is the app name, a space, then the store URL, both read from string resources.
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.store_url));
        // Wrapping the intent in a chooser titled with the share string makes the user pick an app
        // each time.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
