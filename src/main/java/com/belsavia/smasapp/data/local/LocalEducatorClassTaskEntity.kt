/*
 * Holds one locally stored educator class task as an immutable data class, scoped by
 * ownerAdminUsername, classId and taskId, with gradebook links, submission rules, publish state
 * and per-status submission counts.
 */
package com.belsavia.smasapp.data.local

/**
 * Only ownerAdminUsername, classId and taskId lack defaults, so a new task starts as an active
 * Draft text Assignment that accepts submissions but not late ones or resubmits, with id and every
 * count at zero.
 */
data class LocalEducatorClassTaskEntity(
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val taskId: String,
    val authorUserId: Int = 0,
    val title: String = "",
    val taskType: String = "Assignment",
    val instructions: String = "",
    val dueAt: String? = null,
    val maxPoints: Double? = null,
    val gradebookSeason: String? = null,
    val gradebookGroup: String? = null,
    val gradebookAssessmentId: Int? = null,
    val allowSubmission: Boolean = true,
    val allowLateSubmission: Boolean = false,
    val allowResubmit: Boolean = false,
    val submissionType: String = "Text",
    val publishStatus: String = "Draft",
    val publishedAt: String? = null,
    val referenceLink: String = "",
    val status: String = "active",
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val assignedCount: Int = 0,
    val submittedCount: Int = 0,
    val lateCount: Int = 0,
    val gradedCount: Int = 0,
    val missingCount: Int = 0
)
