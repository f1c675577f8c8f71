package com.velvefen.netcom.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.velvefen.netcom.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity rather than BaseActivity, so it neither binds the VPN service nor uses
 * the debounce.
 */
public class MyResActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_res_my_keep);
        ImageView ivResMy = findViewById(R.id.res_my);
        ivResMy.setImageResource(R.drawable.res_keep);
    }
}
