package com.velvefen.netcom;

import android.app.Application;
import android.content.Context;

import callback.ConfigListener;
import manager.ConfigLoader;
import manager.ConfigResultListener;

public class MyApp extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // The remote config is fetched as the app starts; ServersActivity fetches it again when
        // this has not finished.
        ConfigLoader.getInstance().source.fetch().addListener(new ConfigListener(new ConfigResultListener()));
    }
}
