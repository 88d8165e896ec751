package com.avoscloud.leanchatlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>读写SharedPreferences</p>
 * 与应用共用"config"文件，所以应用保存的键（如"user_id"）在这里也能读到。
 */
public class PrefUtils {
  private static final String PREF_NAME = "config";

  private static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  }

  public static String getString(Context context, String key, String defValue) {
    return getPreferences(context).getString(key, defValue);
  }

  public static void setString(Context context, String key, String value) {
    getPreferences(context).edit().putString(key, value).commit();
  }
}
