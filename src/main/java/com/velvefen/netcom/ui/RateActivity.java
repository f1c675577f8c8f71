package com.velvefen.netcom.ui;

import android.os.Bundle;
import android.widget.RatingBar;

import com.velvefen.netcom.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Rating screen; the bar's initial value is read but never used.
 */
public class RateActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rate_star);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        float rating = ratingBar.getRating();
        // Changes are passed to a listener that does nothing with them.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener());
    }
}
