/*
 * Stand-in for SkinManager of the changeskin library (com.zhy.changeskin), written from the
 * app's calls. A skin is a resource-name suffix ("" = the plain resources, "blue", "green"):
 * views tagged "skin:NAME:background" (or ":textColor", ":src") get the color or drawable
 * NAME_suffix when the app has it. The suffix is kept in SharedPreferences.
 */
package com.zhy.changeskin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SkinManager {
    private static final String PREF_NAME = "skin_plugin_pref";
    private static final String KEY_SUFFIX = "skin_suffix";
    private static final String TAG_PREFIX = "skin:";

    private static final SkinManager INSTANCE = new SkinManager();

    private Context mContext;
    private String mSuffix = "";
    private final List<Activity> mActivities = new ArrayList<>();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        mSuffix = prefs().getString(KEY_SUFFIX, "");
    }

    public void register(final Activity activity) {
        if (mContext == null) {
            init(activity);
        }
        if (mActivities.contains(activity)) {
            // already registered (screens on the app's base class register there too): its skin is on its way
            return;
        }
        mActivities.add(activity);
        final View decor = activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                injectSkin(decor);
            }
        });
    }

    public void unregister(Activity activity) {
        mActivities.remove(activity);
    }

    public void changeSkin(String suffix) {
        mSuffix = suffix == null ? "" : suffix;
        if (mContext != null) {
            prefs().edit().putString(KEY_SUFFIX, mSuffix).apply();
        }
        for (Activity activity : mActivities) {
            injectSkin(activity.getWindow().getDecorView());
        }
    }

    /** Applies the current skin to the view and every view below it. */
    public void injectSkin(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(TAG_PREFIX)) {
            for (String item : ((String) tag).split("\\|")) {
                String[] parts = item.split(":");
                if (parts.length == 3 && parts[0].equals("skin")) {
                    apply(view, parts[1], parts[2]);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                injectSkin(group.getChildAt(i));
            }
        }
    }

    private void apply(View view, String name, String attr) {
        Context context = view.getContext();
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        String resName = mSuffix.isEmpty() ? name : name + "_" + mSuffix;
        int color = res.getIdentifier(resName, "color", pkg);
        int drawable = res.getIdentifier(resName, "drawable", pkg);
        if (attr.equals("background")) {
            if (drawable != 0) {
                // a background faded by the screen (alpha) keeps its alpha in the new skin
                int alpha = view.getBackground() == null ? 255 : view.getBackground().getAlpha();
                view.setBackgroundResource(drawable);
                view.getBackground().mutate().setAlpha(alpha);
            } else if (color != 0) {
                view.setBackgroundColor(res.getColor(color));
            }
        } else if (attr.equals("textColor") && view instanceof TextView) {
            if (color != 0) {
                ((TextView) view).setTextColor(res.getColorStateList(color));
            }
        } else if (attr.equals("src") && view instanceof ImageView) {
            if (drawable != 0) {
                ((ImageView) view).setImageResource(drawable);
            } else if (color != 0) {
                ((ImageView) view).setImageDrawable(
                        new android.graphics.drawable.ColorDrawable(res.getColor(color)));
            }
        }
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
