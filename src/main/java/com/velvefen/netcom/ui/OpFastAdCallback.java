/*
 * Reaches OpActivity through the fastRunnable field and starts OpedActivity from it. Its behaviour
 * matches OpDelayAdCallback, so the two callbacks need to be changed together.
 */
package com.velvefen.netcom.ui;

import android.content.Intent;

import ads.AdCallback;

/**
 * Same as OpDelayAdCallback but used on the fast-mode path.
 */
public final class OpFastAdCallback implements AdCallback {
    public final OpFastRunnable fastRunnable;

    public OpFastAdCallback(OpFastRunnable opFastRunnable) {
        fastRunnable = opFastRunnable;
    }

    @Override
    public void onAdDismissed() {
        // This code starts OpedActivity but does not finish OpActivity.
        fastRunnable.activity.startActivity(new Intent(fastRunnable.activity, OpedActivity.class));
    }

    @Override
    public void onAdShown() {
    }

    /**
     * Delegates to onAdDismissed, so failures follow the same path as a closed ad.
     */
    @Override
    public void onAdFailed() {
        onAdDismissed();
    }
}
