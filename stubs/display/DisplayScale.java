package display;

import android.content.res.Resources;

/**
 * Stand-in for the animation library's screen density helper that AppUtils calls.
 */
public final class DisplayScale {
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
