/*
 * Holds a tool's template, title and display settings with string defaults, plus an optional Gson
 * JSON spec that is kept as an untyped tree.
 */
package app.dto

import com.google.gson.JsonElement

data class ToolDoc(
    val template: String = "",
    val title: String = "",
    val description: String? = "",
    val icon: String? = "star",
    val subject: String? = "",
    val audience: String? = "both",
    val disclaimer: String? = "none",
    val spec: JsonElement? = null,
)
