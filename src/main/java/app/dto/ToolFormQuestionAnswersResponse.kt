/*
 * Reports answered form questions as a flat list and as groups, with counts.
 */
package app.dto

/**
 * total and answered are stored as separate values and are not computed from answers; both lists
 * default to empty.
 */
data class ToolFormQuestionAnswersResponse(
    val success: Boolean = false,
    val message: String? = null,
    val total: Int = 0,
    val answered: Int = 0,
    val answers: List<ToolFormQuestionAnswer> = emptyList(),
    val groups: List<ToolFormAnswerGroup> = emptyList()
)
