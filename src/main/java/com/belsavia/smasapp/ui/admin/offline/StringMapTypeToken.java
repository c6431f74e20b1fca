/*
 * Captures a map of String to String so Gson keeps both type arguments.
 */
package com.belsavia.smasapp.ui.admin.offline;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
