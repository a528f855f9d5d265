/*
 * Thin wrappers around one shared Gson instance for turning JSON into objects and lists, and
 * objects into JSON.
 */
package com.work.mizhi.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Json解析工具
 */
public class GsonUtil {

    /**
     * One instance is reused for every call instead of creating a new Gson each time.
     */
    private static final Gson gson = new Gson();

    public static <T> T getModel(String json, Class<T> cls) {
        // Gson throws JsonSyntaxException on malformed JSON, and callers handle it.
        return gson.fromJson(json, cls);
    }

    /**
     * @param type 例如 new TypeToken<ArrayList<Bean>>() {}.getType()（原始类型返回，调用处赋值或强转为具体列表）
     */
    @SuppressWarnings("rawtypes")
    public static ArrayList jsonToArrayList(String json, Type type) {
        // The generic element type comes only from the Type argument. The raw ArrayList must be
        // assigned or cast by the caller.
        return gson.fromJson(json, type);
    }

    public static String getJson(Object object) {
        return gson.toJson(object);
    }
}
