package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Stand-in for the native ad service, which is not rebuilt here: a slot shows the ad layout it is
 * given, with no ad in it.
 */
public final class NativeAdManager {
    private static NativeAdManager instance;

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void showNativeAd(Activity activity, String placement, FrameLayout container, int layoutId) {
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutId, container, true);
    }

    public void loadNativeAd(Activity activity, String placement, FrameLayout container, int layoutId) {
        showNativeAd(activity, placement, container, layoutId);
    }
}
