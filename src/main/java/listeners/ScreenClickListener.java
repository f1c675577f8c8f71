/*
 * Click handler that moves any BaseActivity to the screen that type selects, through navigateTo.
 */
package listeners;

import android.view.View;

import com.velvefen.netcom.ui.BaseActivity;
import com.velvefen.netcom.ui.OpActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

/**
 * Opens the next screen: 0 to optimise (OpActivity), 1 to connect (the home screen).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int type;

    public ScreenClickListener(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects OpActivity; every other value, not just 1, goes to VpnHomeActivity.
        activity.navigateTo(type == 0 ? OpActivity.class : VpnHomeActivity.class);
    }
}
