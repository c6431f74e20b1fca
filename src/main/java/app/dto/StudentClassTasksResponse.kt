package app.dto

/** Response envelope for a student's class tasks. */
data class StudentClassTasksResponse(
    val success: Boolean,
    val tasks: List<StudentClassTaskItem> = emptyList(),
    val message: String? = null,
)
