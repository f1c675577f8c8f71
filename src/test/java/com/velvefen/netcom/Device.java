package com.velvefen.netcom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.velvefen.netcom.ui.VpnHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

import de.blinkt.openvpn.api.IOpenVPNAPIService;
import de.blinkt.openvpn.core.OpenVPNService;

/**
 * What a device does for the app under Robolectric: answers BaseActivity's bind with the service
 * the manifest names, and runs the main thread.
 */
public final class Device {
    // uptime at which the last start() began
    private static long started;

    /**
     * A fresh start: no server picked, the engine stopped, the VPN permission held, animations
     * off, the service bind answered, and the clock past the first click's debounce (a device's
     * clock counts from boot).
     */
    public static void boot() throws Exception {
        VpnHomeActivity.server = null;
        OpenVPNService.stop();
        ShadowVpnService.setPrepareResult(null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Application app = RuntimeEnvironment.getApplication();
        // Animations off, as a device can set them: a playing animation would move Robolectric's
        // clock by itself.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Intent bind = new Intent(IOpenVPNAPIService.class.getName()).setPackage(app.getPackageName());
        ServiceInfo info = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
        IBinder binder = Robolectric.buildService(type, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(info.packageName, info.name), binder);
    }

    /** Takes the device off the network. */
    public static void offline() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts the launcher activity of the manifest, as the home screen icon does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the activity an Intent names and runs it to RESUMED. */
    public static Activity start(Intent intent) {
        started = SystemClock.uptimeMillis();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return type.cast(start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on and runs what falls due. */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the given time after the last start() began. */
    public static void waitAfterStart(int millis) {
        wait((int) (started + millis - SystemClock.uptimeMillis()));
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The class name of the next activity the app started. */
    public static String started(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }
}
