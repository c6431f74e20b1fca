/*
 * Stores grading drafts keyed by owner, task and submission, and uses the pendingSync flag to mark
 * the ones still to be sent. getPendingForOwner collects those flagged drafts for one owner across
 * all tasks.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalEducatorTaskGradeDraftDao {
    /**
     * LIMIT 1 yields at most one row, or null when no draft exists for that owner, task and
     * submission.
     */
    @Query("SELECT * FROM local_educator_task_grade_drafts WHERE ownerAdminUsername = :ownerAdminUsername AND taskId = :taskId AND submissionId = :submissionId LIMIT 1")
    suspend fun getDraft(ownerAdminUsername: String, taskId: String, submissionId: String): LocalEducatorTaskGradeDraftEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalEducatorTaskGradeDraftEntity)

    @Query("DELETE FROM local_educator_task_grade_drafts WHERE ownerAdminUsername = :ownerAdminUsername AND taskId = :taskId AND submissionId = :submissionId")
    suspend fun deleteDraft(ownerAdminUsername: String, taskId: String, submissionId: String)

    @Query("SELECT * FROM local_educator_task_grade_drafts WHERE ownerAdminUsername = :ownerAdminUsername AND pendingSync = 1")
    suspend fun getPendingForOwner(ownerAdminUsername: String): List<LocalEducatorTaskGradeDraftEntity>
}
