/*
 * Stores and swaps the submission rows for one task in Room, scoped by owner admin, class and task
 * together. replaceForTask clears that scope and then inserts the new list inside one transaction,
 * so getForTask never reads a half-replaced set.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorTaskSubmissionRowDao {
    @Query(
        """
        SELECT * FROM local_educator_task_submission_rows
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND taskId = :taskId
        ORDER BY studentId ASC
        """,
    )
    suspend fun getForTask(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
    ): List<LocalEducatorTaskSubmissionRowEntity>

    @Query(
        """
        DELETE FROM local_educator_task_submission_rows
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND taskId = :taskId
        """,
    )
    suspend fun deleteForTask(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
    )

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing, so if
     * items repeats a key, the later entry wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorTaskSubmissionRowEntity>)

    @Transaction
    suspend fun replaceForTask(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
        items: List<LocalEducatorTaskSubmissionRowEntity>,
    ) {
        deleteForTask(
            ownerAdminUsername = ownerAdminUsername,
            classId = classId,
            taskId = taskId,
        )
        // An empty list still leaves the task's rows cleared; returning here only skips an insert
        // with nothing to write.
        if (items.isEmpty()) {
            return
        }
        insertAll(items)
    }
}
