/*
 * Application subclass whose onCreate runs base setup, then reads resources and package name.
 */
package com.talvifen.core;

import android.app.Application;

public class WDApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        getResources();
        getPackageName();
    }
}
