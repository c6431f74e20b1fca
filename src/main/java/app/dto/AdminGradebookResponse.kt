/*
 * Describes a quiz's gradebook: its result rows plus submission count, passed count and average
 * final percentage.
 */
package app.dto

data class AdminGradebookResponse(
    val success: Boolean,
    val quiz_id: Int? = null,
    val quiz_title: String? = null,
    val rows: List<AdminGradebookResultRow> = emptyList(),
    val submission_count: Int = 0,
    val average_final_percentage: Double = 0.0,
    val passed_count: Int = 0,
    val message: String? = null
)
