package callback;

import android.util.Log;

import com.google.gson.Gson;
import com.velvefen.netcom.model.AdConfig;
import com.velvefen.netcom.model.VpnConfig;

import manager.ConfigLoader;
import manager.ConfigResultListener;

/**
 * Parses the fetched remote config and hands it to the result listener.
 */
public final class ConfigListener implements ConfigLoader.Listener {
    public final ConfigResultListener callback;

    public ConfigListener(ConfigResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(ConfigLoader.Fetch fetch) {
        if (fetch.error != null) {
            Log.e("ConfigListener", "config fetch failed", fetch.error);
            return;
        }
        Gson gson = new Gson();
        // The server list and the ad part are two views of the same JSON.
        callback.onConfigLoaded(gson.fromJson(fetch.json, VpnConfig.class), gson.fromJson(fetch.json, AdConfig.class));
    }
}
