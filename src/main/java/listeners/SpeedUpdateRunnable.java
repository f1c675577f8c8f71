/*
 * Runnable that carries one set of speed strings into OpedActivity's four speed TextViews. It
 * touches views, so it has to run on the main thread.
 */
package listeners;

import android.widget.TextView;

import com.velvefen.netcom.R;
import com.velvefen.netcom.ui.OpedActivity;

/**
 * Shows one speed reading in OpedActivity: download and upload, each a value and a unit.
 */
public final class SpeedUpdateRunnable implements Runnable {
    public final OpedActivity activity;
    /**
     * The values are used exactly as given; run does no formatting or unit conversion.
     */
    public final String downSpeed;
    public final String downUnit;
    public final String upSpeed;
    public final String upUnit;

    public SpeedUpdateRunnable(OpedActivity activity, String downSpeed, String downUnit, String upSpeed, String upUnit) {
        this.activity = activity;
        this.downSpeed = downSpeed;
        this.downUnit = downUnit;
        this.upSpeed = upSpeed;
        this.upUnit = upUnit;
    }

    /**
     * The views are looked up on every run, so the activity's layout with these ids must already
     * be set.
     */
    @Override
    public void run() {
        ((TextView) activity.findViewById(R.id.tv_down_speed)).setText(downSpeed);
        ((TextView) activity.findViewById(R.id.tv_down_unit)).setText(downUnit);
        ((TextView) activity.findViewById(R.id.tv_up_speed)).setText(upSpeed);
        ((TextView) activity.findViewById(R.id.tv_up_unit)).setText(upUnit);
    }
}
