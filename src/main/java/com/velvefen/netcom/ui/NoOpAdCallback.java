/*
 * Ad callback that ignores all three events; showInterstitial uses it when nothing should follow
 * the ad.
 */
package com.velvefen.netcom.ui;

import ads.AdCallback;

public final class NoOpAdCallback implements AdCallback {
    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
    }
}
