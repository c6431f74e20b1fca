/*
 * Room DAO that caches class posts and their media rows, reading posts newest first with their
 * media attached. The transactional write methods delete media rows together with the posts being
 * replaced, then insert with REPLACE so rows with existing ids are overwritten.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalClassPostDao {

    @Transaction
    @Query("SELECT * FROM local_class_posts ORDER BY createdAt DESC")
    suspend fun getAll(): List<LocalClassPostWithMedia>

    @Transaction
    @Query("SELECT * FROM local_class_posts WHERE classId = :classId ORDER BY createdAt DESC")
    suspend fun getByClassId(classId: String): List<LocalClassPostWithMedia>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPosts(items: List<LocalClassPostEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMedia(items: List<LocalClassPostMediaEntity>)

    @Transaction
    suspend fun upsertPostWithMedia(
        post: LocalClassPostEntity,
        media: List<LocalClassPostMediaEntity>
    ) {
        upsertPosts(listOf(post))
        // Clearing first makes the given list the post's whole media set, so media missing from
        // the list are removed and an empty list leaves none.
        clearMediaForPost(post.postId)
        if (media.isNotEmpty()) {
            upsertMedia(media)
        }
    }

    @Transaction
    suspend fun replaceAll(
        posts: List<LocalClassPostEntity>,
        media: List<LocalClassPostMediaEntity>
    ) {
        // Empties both tables, so afterwards only the given posts and media remain; empty lists
        // leave the cache empty.
        clearMedia()
        clearPosts()
        if (posts.isNotEmpty()) {
            upsertPosts(posts)
        }
        if (media.isNotEmpty()) {
            upsertMedia(media)
        }
    }

    @Transaction
    suspend fun replaceByClassId(
        classId: String,
        posts: List<LocalClassPostEntity>,
        media: List<LocalClassPostMediaEntity>
    ) {
        // The media delete query is keyed by postId, not classId, so the class's current posts are
        // read first to find which media rows to remove.
        getByClassId(classId).forEach { postWithMedia ->
            clearMediaForPost(postWithMedia.post.postId)
        }
        clearPostsByClassId(classId)
        if (posts.isNotEmpty()) {
            upsertPosts(posts)
        }
        if (media.isNotEmpty()) {
            upsertMedia(media)
        }
    }

    @Query("DELETE FROM local_class_posts WHERE postId = :postId")
    suspend fun deletePostById(postId: String)

    @Query("DELETE FROM local_class_posts")
    suspend fun clearPosts()

    @Query("DELETE FROM local_class_posts WHERE classId = :classId")
    suspend fun clearPostsByClassId(classId: String)

    @Query("DELETE FROM local_class_post_media WHERE postId = :postId")
    suspend fun clearMediaForPost(postId: String)

    @Query("DELETE FROM local_class_post_media")
    suspend fun clearMedia()

    @Transaction
    suspend fun deletePostWithMedia(postId: String) {
        // Both deletes run in one transaction, so a failure rolls back both rather than leaving
        // the post or its media half removed.
        clearMediaForPost(postId)
        deletePostById(postId)
    }

    /**
     * Touches only the row whose mediaId matches; an unknown id changes nothing.
     */
    @Query("UPDATE local_class_post_media SET localFileUri = :localFileUri, localThumbnailUri = :localThumbnailUri, updatedAt = :updatedAt WHERE mediaId = :mediaId")
    suspend fun updateLocalMediaUris(
        mediaId: String,
        localFileUri: String,
        localThumbnailUri: String,
        updatedAt: String
    )
}
