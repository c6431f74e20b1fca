/*
 * Reports an edit outcome: success is required, while message, changed flag, question, current
 * version, current status and error list default to null.
 */
package app.dto

data class SharedQuestionEditResponse(
        val success: Boolean,
        val message: String? = null,
        val changed: Boolean? = null,
        val question: SharedQuestionDetail? = null,
        val current_version: Int? = null,
        val current_status: String? = null,
        val errors: List<String>? = null,
)
