/*
 * Describes one form submission: number, submitter name and email, time, link flag, and answers
 * kept as raw JSON.
 */
package app.dto

import com.google.gson.JsonElement

data class ToolFormResponseItem(
    val id: Int = 0,
    val number: Int = 0,
    val name: String? = null,
    val email: String? = null,
    val submitted_at: String? = null,
    val via_link: Boolean = false,
    val answers: JsonElement? = null,
)
