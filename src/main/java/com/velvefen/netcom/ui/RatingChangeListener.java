/*
 * Rating bar listener used by RateActivity; its callback ignores the rating and the fromUser flag.
 */
package com.velvefen.netcom.ui;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    @Override
    public void onRatingChanged(RatingBar ratingBar, final float rating, final boolean fromUser) {
    }
}
