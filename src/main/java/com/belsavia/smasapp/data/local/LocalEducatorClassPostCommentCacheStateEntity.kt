/*
 * Room entity recording when one post's comments in one class were cached for an admin username;
 * cachedAt is plain text.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_educator_class_post_comment_cache_state",
)
data class LocalEducatorClassPostCommentCacheStateEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val postId: String,
    val cachedAt: String,
)
