/*
 * Shows a star rating bar and attaches a RatingChangeListener, whose callback body is empty. It
 * extends AppCompatActivity rather than BaseActivity, so it does not bind the VPN service.
 */
package com.velvefen.netcom.ui;

import android.os.Bundle;
import android.widget.RatingBar;

import com.velvefen.netcom.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Rating screen.
 */
public class RateActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rate_star);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener());
    }
}
