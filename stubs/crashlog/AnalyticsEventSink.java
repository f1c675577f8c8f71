package crashlog;

import android.os.Bundle;

/**
 * Stand-in for the crash reporter's analytics hook (Firebase is not rebuilt here).
 */
public interface AnalyticsEventSink {
    void logFirebaseEvent(Bundle bundle);
}
