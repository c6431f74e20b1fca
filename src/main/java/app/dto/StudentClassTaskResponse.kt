package app.dto

/**
 * Task stays null unless sent, so check success before reading it.
 */
data class StudentClassTaskResponse(
    val success: Boolean,
    val task: StudentClassTaskItem? = null,
    val message: String? = null
)
