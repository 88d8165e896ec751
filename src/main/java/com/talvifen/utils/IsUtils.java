package com.talvifen.utils;

/**
 * 判空工具
 */
public class IsUtils {

    public static boolean isNullOrEmpty(Object target) {
        return target == null || target.toString().length() == 0;
    }
}
