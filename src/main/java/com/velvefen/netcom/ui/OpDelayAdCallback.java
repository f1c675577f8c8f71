/*
 * Created by OpDelayRunnable. It reaches OpActivity through the runnable's activity field instead
 * of holding its own reference.
 */
package com.velvefen.netcom.ui;

import android.content.Intent;

import ads.AdCallback;

/**
 * Opens OpedActivity when the ad is dismissed or has failed.
 */
public final class OpDelayAdCallback implements AdCallback {
    public final OpDelayRunnable delayRunnable;

    public OpDelayAdCallback(OpDelayRunnable opDelayRunnable) {
        delayRunnable = opDelayRunnable;
    }

    @Override
    public void onAdDismissed() {
        // This code starts OpedActivity but does not finish OpActivity.
        delayRunnable.activity.startActivity(new Intent(delayRunnable.activity, OpedActivity.class));
    }

    @Override
    public void onAdShown() {
    }

    /**
     * Delegates to onAdDismissed, so any change to the dismissal path also applies to failures.
     */
    @Override
    public void onAdFailed() {
        onAdDismissed();
    }
}
