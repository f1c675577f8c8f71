package tasks;

import android.util.Log;

/**
 * Work run off the main thread; it only reports that it ran.
 */
public final class BackgroundTask implements Runnable {
    public final int type;

    public BackgroundTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        Log.d("BackgroundTask", "task " + type + " on " + Thread.currentThread().getName());
    }
}
