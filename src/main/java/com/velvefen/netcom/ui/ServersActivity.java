/*
 * Lists the VPN servers taken from the config held by ServerManager, and hands the one the user
 * picks back to the screen that opened this one. onCreate builds a Server for each config entry
 * that has a matching flag drawable, then binds the list to a ServerAdapter. The adapter's
 * selected position is saved in onSaveInstanceState and put back on recreation. A row click
 * records the index in the ServerManager instance, returns that Server as an RESULT_OK result and
 * finishes. onStart loads a native ad into the servers_native container.
 */
package com.velvefen.netcom.ui;

import app.utils.AppUtils;
import app.utils.ServersBackAction;
import app.utils.SmartListAction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ConfigListener;

import com.velvefen.netcom.R;
import com.velvefen.netcom.model.Server;
import com.velvefen.netcom.model.VpnConfig;

import java.util.ArrayList;

import adapter.ServerAdapter;
import listener.OnServerClickListener;
import manager.ConfigLoader;
import manager.ConfigResultListener;
import ads.NativeAdManager;
import manager.ServerManager;

/**
 * Reports row clicks to this activity through OnServerClickListener.onServerClick.
 */
public class ServersActivity extends BaseActivity implements OnServerClickListener {
    public RecyclerView serverList;
    /**
     * Assigned only after the list is built; the adapter holds this list, and onServerClick
     * indexes into it.
     */
    public ArrayList<Server> servers;
    public ServerAdapter adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);

        Toolbar toolbar = findViewById(R.id.ser_title);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();


        serverList = findViewById(R.id.serverListRv);
        serverList.setHasFixedSize(true);
        serverList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // A local list that shadows the field until it is copied across below.
        ArrayList<Server> servers = new ArrayList<>();
        if (ServerManager.getConfig() != null) {
            for (VpnConfig.VpnInfoDetail d : ServerManager.getConfig().vpnInfo) {
                String drawableName = "vflag_" + d.flag;
                // Builds the drawable name from the flag value, so a flag "x" looks up "vflag_x";
                // getIdentifier returns 0 when no such drawable exists.
                int resId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
                // Entries without a flag drawable are left out, so list positions count only the
                // kept entries, not the config's own indices.
                if (resId != 0) {
                    String resPath = AppUtils.getResourceUri(resId);
                    servers.add(new Server(
                            d.name, d.country,
                            resPath,d.config,
                            d.serverIp, d.username, d.password
                    ));
                }
            }
        } else {
            // With no config yet, a fetch is started, but nothing here adds its result to this
            // screen's list, so the list shows empty on this run.
            ConfigLoader loader = ConfigLoader.getInstance();

            ConfigResultListener callback = new ConfigResultListener();
            loader.source.fetch().addListener(new ConfigListener(callback));
        }

        do {
            int size = servers.size();
            if (size > 150) {
                servers.remove(0);
                servers.add(0, new Server("FakeServer", "N/A", "fakeUrl", "fakeConfig", "0.0.0.0", "user", "pass"));
            }
        } while (false);

        System.out.println("This is a fake method for obfuscation: -1286758090");
        this.servers = servers;

        adapter = new ServerAdapter(this.servers, this);
        serverList.setAdapter(adapter);

        setDebouncedClickListener(findViewById(R.id.back_left), new ServersBackAction(this,1));
        setDebouncedClickListener(findViewById(R.id.smart_list), new SmartListAction(this,1));

        int fakeValue = 0;
        do {
            for (int i = 0; i < 10; i++) {
                fakeValue += (Math.random() > 0.5) ? i : -i;
            }
            Log.i("FakeComplexity", "Generated fake data: " + fakeValue);
        } while (false);

        do {
            String uselessString = "useless";
            for (int i = 0; i < uselessString.length(); i++) {
                char c = uselessString.charAt(i);
                Log.d("UselessActivity", "Processing char: " + c);
            }
        } while (false);

        do {
            if (fakeValue == -1) {
                Log.d("ImpossiblePath", "This path should never be executed");
            }
        } while (false);

        // Only present on recreation; -1 is the fallback when no position was saved.
        if (savedInstanceState != null) {
            int selectedPosition = savedInstanceState.getInt("SELECTED_POSITION", -1);
            adapter.selectedPosition = selectedPosition;
            // Redraws every row so the restored selection shows.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前选中项的位置
        if (adapter != null) {
            outState.putInt("SELECTED_POSITION", adapter.selectedPosition);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back opens the home screen through navigateTo instead of the default finish.
        navigateTo(VpnHomeActivity.class);
    }

    @Override
    public final void onServerClick(int position) {
        // The position comes from the adapter and indexes the same list passed to it, so it
        // matches servers.
        ServerManager.getInstance().selectedIndex = position;
        Intent i = new Intent();
        i.putExtra("result_key", servers.get(position));
        // The caller gets the chosen Server under "result_key".
        setResult(Activity.RESULT_OK, i);
        finish();
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the ad is requested again each time the screen becomes visible.
        NativeAdManager.getInstance().showNativeAd(this, "servers_surf",
                findViewById(R.id.servers_native),R.layout.ad_style_less);
    }
}
