package crash;

import android.util.Log;

/**
 * Stand-in for the crash reporting service (no Firebase here): writes to the device log.
 */
public final class CrashReporter {
    public void log(String message) {
        Log.i("CrashReporter", message);
    }
}
