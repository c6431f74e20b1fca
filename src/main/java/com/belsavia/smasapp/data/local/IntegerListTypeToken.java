/*
 * Captures List<? extends Integer> as a Gson TypeToken, so the element type is kept at runtime.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;

public final class IntegerListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Integer>> {
    public IntegerListTypeToken() {
        super();
    }
}
