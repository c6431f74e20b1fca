/*
 * Holds submitted form answers as raw Gson JSON, with an optional send_copy flag.
 */
package app.dto

import com.google.gson.JsonElement

data class ToolFormAnswerRequest(
    val answers: JsonElement,
    val send_copy: Boolean? = null
)
