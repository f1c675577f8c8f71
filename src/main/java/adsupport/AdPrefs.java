package adsupport;

import android.content.Context;

/**
 * Reads the per-ad-unit counters that AppUtils keeps in "sp_name".
 */
public final class AdPrefs {
    public static int getCount(Context context, String key) {
        return context.getSharedPreferences("sp_name", Context.MODE_PRIVATE).getInt(key, 0);
    }
}
