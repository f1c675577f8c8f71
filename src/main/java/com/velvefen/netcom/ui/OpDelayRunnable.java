/*
 * Posted by OpActivity on its 3000 ms path. It shows the "surf_op_suc" interstitial and passes
 * itself to OpDelayAdCallback so the callback can reach the activity.
 */
package com.velvefen.netcom.ui;

import ads.AdManager;

public final class OpDelayRunnable implements Runnable {
    public final OpActivity activity;

    public OpDelayRunnable(OpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showAd(activity, "surf_op_suc", true, false, new OpDelayAdCallback(this));
    }
}
