/*
 * Holds a student practice history reply; sessions defaults to an empty list.
 */
package app.dto

data class StudentPracticeHistoryResponse(
    val success: Boolean,
    val message: String? = null,
    val sessions: List<StudentPracticeHistoryItem> = emptyList()
)
