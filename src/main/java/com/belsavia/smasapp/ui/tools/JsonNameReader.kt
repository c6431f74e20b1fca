package com.belsavia.smasapp.ui.tools

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Reads the name from a json element: a bare string, or an object's "name" field (empty when missing). */
private object JsonNameReader : (JsonElement) -> String {
    /**
     * A JsonNull or an array reaches asString here, not the object branch.
     */
    override fun invoke(element: JsonElement): String =
        if (element is JsonObject) element.asJsonObject.get("name")?.asString ?: ""
        else element.asString
}
