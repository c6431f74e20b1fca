/*
 * Caches the attachments on students' task submissions, scoped by owner, class and task.
 * getForStudent reads one student's attachments, while deleteForTask clears a task's rows for
 * every student at once. updateLocalFileUri changes only the local file location of one attachment
 * and leaves its other columns as they are.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalEducatorTaskSubmissionAttachmentDao {
    /**
     * Rows come back in id order (insertion order) for one student's attachments on one task.
     */
    @Query("SELECT * FROM local_educator_task_submission_attachments WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND taskId = :taskId AND studentUserId = :studentUserId ORDER BY id ASC")
    suspend fun getForStudent(ownerAdminUsername: String, classId: String, taskId: String, studentUserId: Int): List<LocalEducatorTaskSubmissionAttachmentEntity>

    /**
     * Under REPLACE, a row whose key matches an existing one overwrites it instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorTaskSubmissionAttachmentEntity>)

    @Query("DELETE FROM local_educator_task_submission_attachments WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND taskId = :taskId")
    suspend fun deleteForTask(ownerAdminUsername: String, classId: String, taskId: String)

    /**
     * Only rows matching all five key values change; if none match, nothing is updated and no row
     * is created.
     */
    @Query("UPDATE local_educator_task_submission_attachments SET localFileUri = :localFileUri WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND taskId = :taskId AND studentUserId = :studentUserId AND attachmentId = :attachmentId")
    suspend fun updateLocalFileUri(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
        studentUserId: Int,
        attachmentId: String,
        localFileUri: String
    )
}
