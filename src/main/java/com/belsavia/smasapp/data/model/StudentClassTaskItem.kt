/*
 * Holds one class task as a student sees it: the task's settings, its educator, its attachments,
 * the student's own submission if there is one, and a status string for the student.
 */
package com.belsavia.smasapp.data.model

/**
 * Every property has a default, so an instance can be built with no arguments. Times stay as
 * nullable strings rather than parsed dates.
 */
data class StudentClassTaskItem(
    val task_id: String = "",
    val class_id: String = "",
    val title: String = "",
    val task_type: String = "Assignment",
    val instructions: String = "",
    val due_at: String? = null,
    val max_points: Double? = null,
    val allow_submission: Boolean = true,
    val allow_late_submission: Boolean = false,
    val allow_resubmit: Boolean = false,
    val submission_type: String = "File",
    val publish_status: String = "Published",
    val published_at: String? = null,
    val reference_link: String = "",
    val status: String = "active",
    val created_at: String? = null,
    val updated_at: String? = null,
    val educator_name: String = "",
    val educator_username: String = "",
    val attachments: List<StudentClassTaskAttachment> = emptyList(),
    val student_submission: StudentTaskSubmissionItem? = null,
    val student_status: String = "Assigned"
)
