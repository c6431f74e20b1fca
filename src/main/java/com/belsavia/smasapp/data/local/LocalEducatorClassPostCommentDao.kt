/*
 * Room DAO for the cached comments of one post, matched on owner admin, class and post ID. Reads
 * return comments oldest first. replaceForPost deletes the old list and inserts the new one in a
 * single transaction, so a reader never sees a half-replaced list.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassPostCommentDao {
    /**
     * Comments with a null createdAt sort after all dated ones, and id breaks ties between equal
     * or null timestamps, so the order is stable. For example, createdAt values 5, null and 3 come
     * back as 3, 5, null.
     */
    @Query(
        """
        SELECT * FROM educator_class_post_comments
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND postId = :postId
        ORDER BY CASE WHEN createdAt IS NULL THEN 1 ELSE 0 END, createdAt ASC, id ASC
        """
    )
    suspend fun getForPost(
        ownerAdminUsername: String,
        classId: String,
        postId: String
    ): List<LocalEducatorClassPostCommentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassPostCommentEntity>)

    @Query(
        """
        DELETE FROM educator_class_post_comments
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND postId = :postId
        """
    )
    suspend fun deleteForPost(
        ownerAdminUsername: String,
        classId: String,
        postId: String
    )

    @Transaction
    suspend fun replaceForPost(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
        items: List<LocalEducatorClassPostCommentEntity>
    ) {
        deleteForPost(
            ownerAdminUsername = ownerAdminUsername,
            classId = classId,
            postId = postId
        )

        // An empty list leaves the post with no cached comments, and insertAll is skipped.
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
