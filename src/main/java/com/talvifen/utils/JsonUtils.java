package com.talvifen.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Json 解析工具
 */
public class JsonUtils {

    /**
     * 按 TypeToken 给出的类型把json解析成对象（如 List&lt;X&gt;）
     */
    public static <T> T jsonToObject(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }
}
