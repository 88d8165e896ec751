/*
 * Stand-in for Config of the UMeng share SDK, old 6.0.x API (com.umeng.socialize): the SDK's
 * global settings. The app keeps its current modal dialog in Config.dialog.
 */
package com.umeng.socialize;

import android.app.Dialog;

public class Config {

    public static Dialog dialog = null;
}
