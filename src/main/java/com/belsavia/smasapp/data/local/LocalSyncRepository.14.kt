package com.belsavia.smasapp.data.local

import android.content.Context
import com.belsavia.smasapp.data.model.ClassPostMedia
import com.belsavia.smasapp.data.model.StudentClassPost
import com.google.gson.Gson
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalSyncRepository private constructor(
    private val database: AppLocalDatabase
) {
    private val gson = Gson()
    private companion object {
        @Volatile
        private var INSTANCE: LocalSyncRepository? = null

        fun getInstance(context: Context): LocalSyncRepository {
            // Double-checked locking: the @Volatile read skips the lock once set, and the second
            // check inside the lock stops two threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocalSyncRepository(AppLocalDatabase.getInstance(context)).also {
                    INSTANCE = it
                }
            }
        }
    }

    suspend fun replaceClassPosts(classId: String, items: List<StudentClassPost>) {
        val normalizedClassId = classId.trim()
        // A blank class id returns without touching the database, so no rows are cleared.
        if (normalizedClassId.isBlank()) return

        // One timestamp for the whole call, so every post and media row written together shares
        // the same localUpdatedAt.
        val now = nowIso()
        val postEntities = items.map { it.toLocalClassPostEntity(now) }
        val mediaEntities = items.flatMap { post ->
            post.media.map { media ->
                media.toLocalClassPostMediaEntity(post.post_id, now)
            }
        }

        database.classPostDao().replaceByClassId(
            classId = normalizedClassId,
            posts = postEntities,
            media = mediaEntities
        )
    }

    suspend fun upsertClassPost(item: StudentClassPost) {
        val now = nowIso()
        database.classPostDao().upsertPostWithMedia(
            post = item.toLocalClassPostEntity(now),
            media = item.media.map { it.toLocalClassPostMediaEntity(item.post_id, now) }
        )
    }

    suspend fun deleteClassPost(postId: String) {
        val normalizedPostId = postId.trim()
        if (normalizedPostId.isBlank()) return
        database.classPostDao().deletePostWithMedia(normalizedPostId)
    }

    suspend fun cacheClassPostMediaFiles(
        context: Context,
        posts: List<StudentClassPost>
    ): Unit = withContext(Dispatchers.IO) {
        cacheClassPostMediaFilesOnIo(context, posts)
    }

    private suspend inline fun <reified T> getStudentClassPayloadList(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ): List<T>? {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) {
            return null
        }
        // A missing sync-state marker returns null ("never cached"), while a marked type with no
        // rows returns an empty list. An empty replace leaves no rows, so only the marker can tell
        // these apart.
        if (!hasStudentClassPayloadCache(owner, normalizedClassId, payloadType)) {
            return null
        }
        return database.studentClassPayloadDao()
            .getForType(owner, normalizedClassId, payloadType)
            .mapNotNull { runCatching { gson.fromJson(it.payloadJson, T::class.java) }.getOrNull() }
    }

    private suspend inline fun <reified T> getStudentClassPayload(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
        itemId: String
    ): T? {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        val normalizedItemId = itemId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank() || normalizedItemId.isBlank()) {
            return null
        }
        val entity = database.studentClassPayloadDao()
            .getOne(owner, normalizedClassId, payloadType, normalizedItemId)
            ?: return null
        // A parse failure reads the same as a missing row: null.
        return runCatching { gson.fromJson(entity.payloadJson, T::class.java) }.getOrNull()
    }

    private suspend fun <T> replaceStudentClassPayloadList(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
        items: List<T>,
        itemId: (T) -> String
    ) {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) return

        val now = nowIso()
        val entities = items.mapIndexed { index, item ->
            LocalStudentClassPayloadEntity(
                ownerStudentUsername = owner,
                classId = normalizedClassId,
                payloadType = payloadType,
                itemId = itemId(item).trim().ifBlank { index.toString() },
                payloadJson = gson.toJson(item),
                updatedAt = now
            )
        }
        // The marker is written only after the replace returns. If the replace throws, a type that
        // was never cached still reads as null.
        database.studentClassPayloadDao().replaceForType(owner, normalizedClassId, payloadType, entities)
        markStudentClassPayloadCached(owner, normalizedClassId, payloadType)
    }

    private suspend fun hasStudentClassPayloadCache(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ): Boolean {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) {
            return false
        }
        return database.syncStateDao().get(
            studentPayloadCacheKey(owner, normalizedClassId, payloadType)
        ) != null
    }

    private suspend fun markStudentClassPayloadCached(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ) {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) return
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = studentPayloadCacheKey(owner, normalizedClassId, payloadType),
                value = "cached",
                updatedAt = nowIso()
            )
        )
    }

    private fun studentOwner(value: String): String {
        // Locale.ROOT keeps lowercasing the same on every device locale, so "Ann" and "ANN" share
        // rows and cache keys.
        return value.trim().lowercase(Locale.ROOT)
    }

    private fun studentPayloadCacheKey(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ): String {
        // For owner "ann", class "c1" and type "posts" this gives
        // "student_class_payload_ann_c1_posts".
        return "student_class_payload_${ownerStudentUsername}_${classId}_$payloadType"
    }

    private fun studentPostCommentsPayload(postId: String): String {
        return "post_comments_${postId.trim()}"
    }

    private fun nowIso(): String {
        return Instant.now().toString()
    }

    /**
     * The updatedAt parameter is the local write time and goes to localUpdatedAt. The post's own
     * updated_at is copied unchanged.
     */
    private fun StudentClassPost.toLocalClassPostEntity(updatedAt: String): LocalClassPostEntity {
        return LocalClassPostEntity(
            postId = post_id,
            classId = classInfo.class_id,
            authorUsername = author.username,
            postType = post_type,
            status = status,
            pinned = pinned,
            text = text,
            backgroundColor = style.background_color,
            fontFamily = style.font_family,
            fontSizeSp = style.font_size_sp,
            createdAt = created_at,
            updatedAt = this.updated_at,
            likeCount = like_count,
            commentCount = comment_count,
            shareCount = share_count,
            likedByMe = liked_by_me,
            authorFullName = author.full_name,
            authorProfilePicture = author.profile_picture,
            className = classInfo.class_name,
            section = classInfo.section,
            subject = classInfo.subject,
            classCode = classInfo.class_code,
            educatorUsername = classInfo.educator_username,
            educatorName = classInfo.educator_name,
            localUpdatedAt = updatedAt
        )
    }

    private fun ClassPostMedia.toLocalClassPostMediaEntity(postId: String, updatedAt: String): LocalClassPostMediaEntity {
        return LocalClassPostMediaEntity(
            mediaId = media_id.ifBlank { "${postId}_${file_url.hashCode()}" },
            postId = postId,
            mediaType = media_type,
            fileUrl = file_url,
            thumbnailUrl = thumbnail_url,
            localFileUri = localFileUriForRaw(file_url),
            thumbnailLocalFileUri = localFileUriForRaw(thumbnail_url),
            width = width,
            height = height,
            fileSize = file_size,
            contentType = content_type,
            localUpdatedAt = updatedAt
        )
    }

}
