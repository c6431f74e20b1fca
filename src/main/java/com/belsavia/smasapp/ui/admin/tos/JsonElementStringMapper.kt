/*
 * Turns a Gson element into text: a primitive gives its plain string value, and any other element
 * gives its JSON text.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

fun transformed(value: JsonElement): String =
    when (value) {
        is JsonPrimitive -> value.asString
        else -> value.toString()
    }
