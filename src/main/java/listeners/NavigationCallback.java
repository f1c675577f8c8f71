/*
 * Ad callback that starts the destination activity with an explicit Intent from the given
 * activity.
 */
package listeners;

import android.content.Intent;

import com.velvefen.netcom.ui.BaseActivity;

import ads.AdCallback;

/**
 * Opens the destination once the ad before it is closed, or has failed.
 */
public final class NavigationCallback implements AdCallback {
    public final BaseActivity activity;
    public final Class<?> destination;

    public NavigationCallback(BaseActivity activity, Class<?> destination) {
        this.activity = activity;
        this.destination = destination;
    }

    @Override
    public void onAdDismissed() {
        activity.startActivity(new Intent(activity, destination));
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
        // A failed ad takes the same path as a closed one, so the user still reaches the
        // destination.
        onAdDismissed();
    }
}
