/*
 * Pairs a required success flag with an optional task, its submission, a student status and a
 * message.
 */
package com.belsavia.smasapp.data.model

data class StudentTaskSubmissionResponse(
    val success: Boolean,
    val task: StudentClassTaskItem? = null,
    val submission: StudentTaskSubmissionItem? = null,
    val student_status: String? = null,
    val message: String? = null
)
