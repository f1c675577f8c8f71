package core;

import java.util.HashMap;
import java.util.Map;

import crash.CrashReporter;

/**
 * Stand-in for the Firebase app (no Firebase here): the default instance and the components it
 * holds, of which the app asks only for the crash reporter.
 */
public final class AppCore {
    private static AppCore instance;
    public final Map<Class<?>, Object> components = new HashMap<>();

    private AppCore() {
        components.put(CrashReporter.class, new CrashReporter());
    }

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            instance = new AppCore();
        }
        return instance;
    }

    // The stand-in is never deleted, so there is nothing to check.
    public void checkNotDeleted() {
    }
}
