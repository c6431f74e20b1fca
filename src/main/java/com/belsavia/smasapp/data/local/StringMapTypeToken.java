package com.belsavia.smasapp.data.local;

import java.util.Map;

/**
 * Type token for a map from strings to strings, used in JSON conversion.
 */
public final class StringMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends String>> {
    public StringMapTypeToken() {
    }
}
