/*
 * Room DAO that keeps one cache-state row for each owner admin, class and post, with a read, a
 * conflict-replacing upsert and a delete. Every query matches all three key columns, so each call
 * touches only that post's state.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalEducatorClassPostCommentCacheStateDao {
    @Query(
        """
        SELECT * FROM local_educator_class_post_comment_cache_state
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND postId = :postId
        LIMIT 1
        """
    )
    /**
     * LIMIT 1 caps the result at one row; it returns null when the post has no state row yet.
     */
    suspend fun getForPost(
        ownerAdminUsername: String,
        classId: String,
        postId: String
    ): LocalEducatorClassPostCommentCacheStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: LocalEducatorClassPostCommentCacheStateEntity)

    @Query(
        """
        DELETE FROM local_educator_class_post_comment_cache_state
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND postId = :postId
        """
    )
    /**
     * Does nothing if no row matches, so callers can clear state that was never written.
     */
    suspend fun deleteForPost(
        ownerAdminUsername: String,
        classId: String,
        postId: String
    )
}
