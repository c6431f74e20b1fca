package app.dto

/**
 * Request body listing the usernames of the students to delete in bulk.
 */
data class AdminStudentDeleteBulkRequest(
    val usernames: List<String>,
)
