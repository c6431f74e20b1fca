/*
 * Room table holding one row per student for a task in a class, scoped by owning admin username,
 * pairing that student's identity fields with their submission, score and grading details.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one row per owner, class, task and student; the second index
 * serves lookups of all rows for one task.
 */
@Entity(
    tableName = "local_educator_task_submission_rows",
    indices = [
        Index(value = ["ownerAdminUsername", "classId", "taskId", "studentUserId"], unique = true),
        Index(value = ["ownerAdminUsername", "classId", "taskId"])
    ]
)
data class LocalEducatorTaskSubmissionRowEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val taskId: String,
    val studentUserId: Int,
    val studentUsername: String,
    val studentFullName: String,
    val studentId: String,
    val studentCourse: String,
    val rowStatus: String,
    val submissionId: String,
    val submittedAt: String?,
    val textResponse: String,
    val linkResponse: String,
    val submissionStatus: String,
    val score: Double?,
    val feedback: String,
    val gradedAt: String?,
    val gradedByUserId: Int?,
    val submissionUpdatedAt: String?
)
