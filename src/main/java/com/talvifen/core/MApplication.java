/*
 * Application subclass whose onCreate does nothing beyond the base class setup.
 */
package com.talvifen.core;

import android.app.Application;

public class MApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
