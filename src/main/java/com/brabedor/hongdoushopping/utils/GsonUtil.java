package com.brabedor.hongdoushopping.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class GsonUtil {

    /**
     * Shared instance; json2Bean is generic per call.
     */
    private static GsonUtil gsonUtil = new GsonUtil();

    public <E> E json2Bean(String json, Class<E> tClass) {
        // Creates a new Gson on every call. Gson returns null for empty input.
        return new Gson().fromJson(json, tClass);
    }


    public static GsonUtil getInstance() {
        return gsonUtil;
    }

    /**
     * @param str
     * @return json数据
     */
    public JsonElement StrToJsonObject(String str) {
        return new Gson().fromJson(str, JsonElement.class);
    }

    /**
     * @param object
     * @return json数据
     */
    public String createJsonString(Object object) {
        return new Gson().toJson(object);
    }
}
