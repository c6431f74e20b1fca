package com.belsavia.smasapp.data.local;

import java.util.List;

/**
 * Type token for a list of strings, keeping the element type for JSON deserialization.
 */
public final class StringListTypeToken2 extends com.google.gson.reflect.TypeToken<List<? extends String>> {
    public StringListTypeToken2() {
    }
}
