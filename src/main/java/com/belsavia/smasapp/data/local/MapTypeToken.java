package com.belsavia.smasapp.data.local;

import java.util.Map;

/**
 * Captures the generic type Map<String, ?> so Gson can deserialize JSON objects.
 */
public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends Object>> {
    public MapTypeToken() {
    }
}
