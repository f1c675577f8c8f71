/*
 * Posted by OpActivity after 1555 ms in fast mode. It shows the same "surf_op_suc" interstitial as
 * OpDelayRunnable, but with OpFastAdCallback.
 */
package com.velvefen.netcom.ui;

import ads.AdManager;

public final class OpFastRunnable implements Runnable {
    public final OpActivity activity;

    public OpFastRunnable(OpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showAd(activity, "surf_op_suc", true, false, new OpFastAdCallback(this));
    }
}
