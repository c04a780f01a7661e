// Stand-in for OkGo 3's HttpParams (com.lzy.okgo, not served by any registry), written for this app.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Query or form parameters in insertion order; a null value is dropped. */
public class HttpParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    public void put(String key, int value) {
        values.put(key, String.valueOf(value));
    }

    /** The parameters, read by GetRequest and PostRequest when they build the request. */
    public Set<Map.Entry<String, String>> entries() {
        return values.entrySet();
    }
}
