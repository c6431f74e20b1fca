/*
 * Reads, replaces and deletes the single cached submission summary for one owner, class and task.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalEducatorTaskSubmissionSummaryDao {
    /**
     * LIMIT 1 yields at most one summary, or null when nothing is cached for that task.
     */
    @Query("SELECT * FROM local_educator_task_submission_summaries WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND taskId = :taskId LIMIT 1")
    suspend fun getForTask(ownerAdminUsername: String, classId: String, taskId: String): LocalEducatorTaskSubmissionSummaryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalEducatorTaskSubmissionSummaryEntity)

    /**
     * There is no LIMIT here, so every matching summary row for the task is removed.
     */
    @Query("DELETE FROM local_educator_task_submission_summaries WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND taskId = :taskId")
    suspend fun deleteForTask(ownerAdminUsername: String, classId: String, taskId: String)
}
