/*
 * Holds one submitted answer with optional respondent details, keeping the answer itself as a raw
 * Gson JsonElement.
 */
package app.dto

import com.google.gson.JsonElement

data class ToolFormQuestionAnswer(
    val id: Int = 0,
    val number: Int = 0,
    val name: String? = null,
    val email: String? = null,
    val submitted_at: String? = null,
    val text: String = "",
    val answer: JsonElement? = null
)
