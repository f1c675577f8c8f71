/*
 * Click handler on MineActivity that moves to RateActivity through the activity's navigateTo,
 * which AdFlowTest shows also counts an interstitial ad.
 */
package actions;

import android.view.View;

import com.velvefen.netcom.ui.MineActivity;
import com.velvefen.netcom.ui.RateActivity;

/**
 * Opens the rating screen.
 */
public final class RateClickListener implements View.OnClickListener {
    public final MineActivity activity;

    public RateClickListener(int type, MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(RateActivity.class);
    }
}
