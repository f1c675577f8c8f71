/*
 * Base class for the app's screens that holds a binding to the OpenVPN API service inside this
 * app's own package. It binds in onStart, stores the binder in vpnService once connected, runs the
 * VPN permission check and then tells subclasses through onVpnServiceBound. It unbinds in
 * onDestroy. It also gives subclasses three shared helpers: a click wrapper that drops repeated
 * taps, an interstitial call that ignores the ad's outcome, and navigation that goes through the
 * ad manager first.
 */
package com.velvefen.netcom.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.velvefen.netcom.MyApp;

import de.blinkt.openvpn.api.IOpenVPNAPIService;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import core.AppCore;
import crash.CrashReporter;
import listeners.NavigationCallback;

public class BaseActivity extends AppCompatActivity {
    /**
     * Minimum gap in milliseconds between two accepted clicks. All views wrapped by
     * setDebouncedClickListener in one activity share lastClickTime, so a tap on one view also
     * blocks the others for this long.
     */
    public final long clickDebounceMillis = 2345;
    /**
     * Resolved in a field initializer, so constructing any subclass throws NullPointerException
     * when the component lookup returns null.
     */
    public final CrashReporter crashReporter = obtainCrashReporter();
    /**
     * Null until onServiceConnected runs, and set back to null by onServiceDisconnected.
     */
    public IOpenVPNAPIService vpnService;
    // What bindService answered: a pending bind is not made twice, and onDestroy unbinds it.
    public boolean serviceBound;
    /**
     * elapsedRealtime of the last accepted click. Starting at 0 lets the first click through once
     * the device has been up longer than clickDebounceMillis.
     */
    public long lastClickTime = 0;
    public final Handler handler = new Handler();
    // Keeps the bound OpenVPN API service and asks for VPN permission once it is connected.
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            vpnService = IOpenVPNAPIService.Stub.asInterface(service);
            try {
                // A non-null intent means the user must still grant permission, so it is started
                // for result 7. A null intent is treated as already granted, and onActivityResult
                // is called directly with RESULT_OK, so both paths end in the same callback.
                Intent icsIntent = vpnService.prepare(getApplication().getPackageName());
                if (icsIntent != null)
                    startActivityForResult(icsIntent, 7);
                else onActivityResult(7, Activity.RESULT_OK, null);
            } catch (RemoteException e) {
                // A failed remote call is only logged; the lines below still run, so
                // onVpnServiceBound is called even when prepare threw.
                crashReporter.log("openvpn service connection failed: " + e.getMessage());
                e.printStackTrace();
            }
            Log.d("vpnServer", "vpn server is bind");
            onVpnServiceBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // serviceBound is left true, so a later onStart does not issue a new bind.
            vpnService = null;
        }
    };

    // Looks up the crash reporter component of the default app instance.
    private static CrashReporter obtainCrashReporter() {
        AppCore app = AppCore.getInstance();
        app.checkNotDeleted();
        // Components are looked up by class key; the cast assumes the stored value is a
        // CrashReporter.
        CrashReporter reporter = (CrashReporter) app.components.get(CrashReporter.class);
        if (reporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return reporter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the translucent flag and requesting a fullscreen, stable layout lets content
        // draw behind the status bar. The bar's colour 0x01000000 is black with alpha 1 of 255, so
        // it is nearly transparent.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(0x01000000);

        Log.d("StatusBarDebug", "Status bar customized");

        int dummyResult = 0;
        for (int i = 0; i < 5; i++) {
            dummyResult += i * (i - 1);
        }
        Log.d("DummyOperation", "Result of dummy operation: " + dummyResult);

        Log.d("SimulateExtraTask", "Hashcode of meaningless string: 1146490696");
    }

    @Override
    public void onStart() {
        // Binds only while no service is held or bound, so a restart does not bind twice while the
        // connection is alive or pending.
        if (vpnService == null && !serviceBound) {
            // The action is the AIDL interface name, and setPackage restricts resolution to this
            // app, so the service must be declared in this app.
            Intent intent = new Intent(IOpenVPNAPIService.class.getName());
            intent.setPackage(getPackageName());
            // bindService returns false when nothing resolves; serviceBound then stays false and
            // the next onStart tries again.
            serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only after a successful bind, because unbinding a connection that was never
        // registered throws IllegalArgumentException.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
    }

    /**
     * Hook for subclasses, called from onServiceConnected after the permission step; the default
     * does nothing.
     */
    public void onVpnServiceBound() {
    }

    public final void showInterstitial(String screenName) {
        // The NoOpAdCallback means nothing follows the ad's dismissal or failure; screenName is
        // passed through to AdManager unchanged.
        AdManager.getInstance().showAd(this, screenName, false, false, new NoOpAdCallback());
    }

    public final void setDebouncedClickListener(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged on every tap, including taps the debounce then drops.
                AdManager.getInstance().logEvent(MyApp.appContext, "surf_back");
                // Clicks within the debounce interval are ignored.
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - lastClickTime < clickDebounceMillis) {
                    return;
                }
                // Example: a tap at 10000 ms is accepted; a tap at 12000 is dropped because 2000 <
                // 2345; a tap at 12400 passes because the gap is 2400.
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onClick(v);
            }
        });
    }

    public final void navigateTo(Class<?> destination) {
        // Starting the destination is left to NavigationCallback, which AdManager runs around its
        // ad.
        AdManager.getInstance().showAdAndRun(this, new NavigationCallback(this, destination));
    }
}
