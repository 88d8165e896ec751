/*
 * Holds shared intent-extra and settings keys, plus lenient converters that turn strings or
 * objects into primitives, colors and pixel sizes. Each parser first checks the input with
 * IsUtils.isNullOrEmpty. On bad input it falls back to a default instead of throwing, so callers
 * never need to catch parse errors. The one-argument overloads delegate to the two-argument forms
 * with a zero, false or empty default.
 */
package com.talvifen.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class ConvertToUtils {

    /**
     * Returned by both toString overloads in place of null, so callers can use the result without
     * a null check.
     */
    private static final String EMPTY_STRING = "";

    public static final String EXTRA_MEDIA_OBJECT = "extra_media_object";

    public static final String EXTRA_MEDIA_IMPORT_IMAGE = "extra_media_import_image";

    public static final String EXTRA_MEDIA_IMPORT_VIDEO = "extra_media_import_video";

    public static final String EXTRA_MEDIA_IMPORT_VIDEO_ONLINE = "extra_media_import_video_online";

    public static final String EXTRA_MEDIA_VIDEO_MULTI = "extra_media_video_multi";

    public static final String RECORD_TIME_INTENT = "RECORD_TIME";

    public static final String VIDEO_TIME_LIMIT = "video_time_limit";

    public static final int VIDEO_TIME_LIMIT_DEFAULT = 10000;

    public static final String THEME_CURRENT_VERSION = "theme_current_version";

    public static final String THEME_LOGO_AUTHOR_NAME = "theme_logo_author_name";

    public static final String THEME_LOGO_AUTHOR_WIDTH = "theme_logo_author_width";

    public static final String THEME_LOGO_AUTHOR_HEIGHT = "theme_logo_author_height";

    public static String toString(String target) {
        return IsUtils.isNullOrEmpty(target) ? EMPTY_STRING : target;
    }

    /**
     * Calls target.toString() only when IsUtils.isNullOrEmpty(target) is false; otherwise it
     * returns the empty string.
     */
    public static String toString(Object target) {
        return IsUtils.isNullOrEmpty(target) ? EMPTY_STRING : target.toString();
    }

    public static int toInt(String target) {
        return toInt(target, 0);
    }

    /**
     * Any text that Integer.parseInt rejects yields defVal, including decimals such as "1.5" and
     * values past int range such as "2147483648".
     */
    public static int toInt(String target, int defVal) {
        if (!IsUtils.isNullOrEmpty(target)) {
            try {
                return Integer.parseInt(target);
            } catch (NumberFormatException e) {

            }
        }
        return defVal;
    }

    public static boolean toBoolean(String target) {
        return toBoolean(target, false);
    }

    /**
     * Accepts only "true"/"false" in any letter case, or exactly "1"/"0". Anything else, such as
     * "yes" or " true", returns defVal.
     */
    public static boolean toBoolean(String target, boolean defVal) {
        if (!IsUtils.isNullOrEmpty(target)) {
            if ("false".equalsIgnoreCase(target) || "0".equals(target)) {
                return false;
            } else if ("true".equalsIgnoreCase(target) || "1".equals(target)) {
                return true;
            }
        }
        return defVal;
    }

    public static float toFloat(String target) {
        return toFloat(target, 0f);
    }

    /**
     * Float.parseFloat also accepts forms such as "1e3" (1000.0) and "NaN", so those come back
     * parsed rather than as defVal.
     */
    public static float toFloat(String target, float defVal) {
        if (!IsUtils.isNullOrEmpty(target)) {
            try {
                return Float.parseFloat(target);
            } catch (NumberFormatException e) {

            }
        }
        return defVal;
    }

    public static long toLong(String target) {
        return toLong(target, 0);
    }

    public static long toLong(String target, long defVal) {
        if (!IsUtils.isNullOrEmpty(target)) {
            try {
                return Long.parseLong(target);
            } catch (NumberFormatException e) {

            }
        }
        return defVal;
    }

    public static short toShort(String target) {
        return toShort(target, (short) 0);
    }

    /**
     * Values outside the short range fall back to defVal: "40000" is above 32767, so it returns
     * defVal.
     */
    public static short toShort(String target, short defVal) {
        if (!IsUtils.isNullOrEmpty(target)) {
            try {
                return Short.parseShort(target);
            } catch (NumberFormatException e) {

            }
        }
        return defVal;
    }

    /**
     * Returns backgroundColor for empty input or for any exception from Color.parseColor, such as
     * a hex string without the leading '#'.
     */
    public static int toColor(String target, int backgroundColor) {
        if (!IsUtils.isNullOrEmpty(target)) {
            try {
                // Will throw IllegalArgumentException if string is not in a
                // format that can be parsed into a color.
                return Color.parseColor(target);
            } catch (Exception e) {

            }
        }
        return backgroundColor;
    }

    /**
     * Scales dip by the display density and truncates toward zero: 3 dip at density 1.5 gives 4.5,
     * which is returned as 4.
     */
    public static int dipToPX(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * Works like dipToPX but uses the scaled density, so the user's font-size setting also changes
     * the result.
     */
    public static int spToPX(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources()
                .getDisplayMetrics());
    }
}
