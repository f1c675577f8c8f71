/*
 * Screen with a back icon and four text links. Each view gets its own listener object from the
 * listener packages: MineBackClickListener, PrivacyClickListener, TermsClickListener,
 * ShareClickListener and RateClickListener. The toolbar is installed and hidden at once. A back
 * press opens the home screen through the ad manager rather than finishing.
 */
package com.velvefen.netcom.ui;

import actions.RateClickListener;

import listeners.MineBackClickListener;
import listeners.PrivacyClickListener;
import listeners.ShareClickListener;
import listeners.TermsClickListener;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvefen.netcom.R;

public class MineActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        Toolbar toolbar = findViewById(R.id.us_title);
        // After setSupportActionBar with a toolbar, getSupportActionBar returns it, so hide acts
        // on this toolbar.
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().hide();
        ImageView ivback = findViewById(R.id.back_us);
        TextView tv_pp = findViewById(R.id.tv_pp);
        TextView tv_ts = findViewById(R.id.tv_ts);
        TextView tv_rate = findViewById(R.id.tv_rate);
        TextView tv_share = findViewById(R.id.tv_share);

        String[] usedVarNames = {"One", "Two", "Three"};
        for (int i = 0; i < usedVarNames.length; i++) {
            Log.d("UselessLog", usedVarNames[i]);
        }

        // These are set directly, not through setDebouncedClickListener, so these taps are neither
        // debounced nor logged as the "surf_back" event.
        ivback.setOnClickListener(new MineBackClickListener(this));
        tv_pp.setOnClickListener(new PrivacyClickListener(this));
        tv_ts.setOnClickListener(new TermsClickListener(this, 0));
        tv_share.setOnClickListener(new ShareClickListener(this, 0));
        tv_rate.setOnClickListener(new RateClickListener(1, this));

        int complexResult = 0;
        for (int i = 0; i < 100; i++) {
            int temp = i * i - i * 2 + 1;
            complexResult += temp;
        }
        Log.d("ComplexOperationResult", "Result is: " + complexResult);
    }

    /**
     * super is not called, so back does not finish the screen; navigateTo opens the home screen
     * after the ad step.
     */
    @Override
    public final void onBackPressed() {
        navigateTo(VpnHomeActivity.class);
    }
}
