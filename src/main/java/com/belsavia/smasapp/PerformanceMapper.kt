/*
 * Turns a JSON element into text; a null input throws NullPointerException.
 */
package com.belsavia.smasapp

import com.google.gson.JsonElement

internal val PerformanceMapper: (JsonElement?) -> String = { value: JsonElement? -> jsonElementToString(value!!) }
