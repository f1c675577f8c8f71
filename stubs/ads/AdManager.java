package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.velvefen.netcom.model.AdConfig;

import app.utils.AppUtils;

/**
 * Stand-in for the interstitial ad service, which is not rebuilt here. With no ad network an ad
 * "shows" and is closed at once, so every flow that waits for an ad moves on. As with the network,
 * no ad loads without a connection: the callback is told it failed.
 */
public final class AdManager {
    // The ad SDK never initialises here.
    public static boolean initialized;
    private static AdManager instance;
    // From the remote config (manager.ConfigResultListener); null until it is loaded.
    public AdConfig adConfig;
    public boolean fastMode;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, String placement, boolean flag1, boolean flag2, AdCallback callback) {
        // flag1 and flag2 tune the real network's ad; nothing here reads them
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onAdFailed();
            return;
        }
        AppUtils.incrementShowCount(activity, placement);
        callback.onAdShown();
        callback.onAdDismissed();
    }

    public void showAd(Activity activity, AdCallback callback) {
        showAd(activity, "interstitial", false, false, callback);
    }

    public void showAdAndRun(Activity activity, AdCallback callback) {
        showAd(activity, callback);
    }

    public void logEvent(Context context, String name) {
        Log.d("AdManager", "event " + name);
    }
}
