/*
 * Carries the usernames of the students to delete in one bulk request.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentDeleteBulkRequest(
    val usernames: List<String>,
)
