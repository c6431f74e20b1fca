/*
 * Caches task attachment rows in Room, each scoped by owner username, class and task. A fourth
 * key, attachmentId, is used only to patch one row's local file URI. A refresh goes through
 * replaceForTask, which swaps a task's rows inside one transaction. deleteForClass clears the
 * attachments of every task in a class at once.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassTaskAttachmentDao {

    /**
     * A null createdAt is compared as an empty string, and equal values fall back to id
     * descending, so rows come back in a fixed order.
     */
    @Query(
        """
        SELECT * FROM local_cache_educator_class_task_attachments
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND taskId = :taskId
        ORDER BY COALESCE(createdAt, '') DESC, id DESC
        """
    )
    suspend fun getForTask(
        ownerAdminUsername: String,
        classId: String,
        taskId: String
    ): List<LocalEducatorClassTaskAttachmentEntity>

    /**
     * A row that clashes on the primary key or a unique index is deleted, and the new row is
     * inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassTaskAttachmentEntity>)

    @Query(
        """
        DELETE FROM local_cache_educator_class_task_attachments
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND taskId = :taskId
        """
    )
    suspend fun deleteForTask(
        ownerAdminUsername: String,
        classId: String,
        taskId: String
    )

    @Query(
        """
        DELETE FROM local_cache_educator_class_task_attachments
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
        """
    )
    suspend fun deleteForClass(
        ownerAdminUsername: String,
        classId: String
    )

    /**
     * Only localFileUri changes; passing an empty string clears it. Matching no row is a silent
     * no-op.
     */
    @Query(
        """
        UPDATE local_cache_educator_class_task_attachments
        SET localFileUri = :localFileUri
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND taskId = :taskId
          AND attachmentId = :attachmentId
        """
    )
    suspend fun updateLocalFileUri(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
        attachmentId: String,
        localFileUri: String
    )


    /**
     * The delete and the insert run in one transaction, so the delete rolls back if the insert
     * fails. An empty list just clears the task's attachments.
     */
    @Transaction
    suspend fun replaceForTask(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
        items: List<LocalEducatorClassTaskAttachmentEntity>
    ) {
        deleteForTask(ownerAdminUsername, classId, taskId)
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
