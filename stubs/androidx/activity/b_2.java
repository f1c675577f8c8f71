package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for a compiled task that SuccessActivity runs: for its activity, reports the screen
 * fully drawn.
 */
public final class b_2 implements Runnable {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof Activity) {
            ((Activity) target).reportFullyDrawn();
        }
    }
}
