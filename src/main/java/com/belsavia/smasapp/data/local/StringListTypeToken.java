/*
 * Gson TypeToken that captures List<? extends String>, so Gson can read JSON into a list of
 * strings.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
