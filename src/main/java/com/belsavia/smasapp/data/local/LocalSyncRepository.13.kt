package com.belsavia.smasapp.data.local

import android.content.Context
import com.belsavia.smasapp.data.model.ClassPostAuthor
import com.belsavia.smasapp.data.model.ClassPostComment
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassStudentsResponse
import com.google.gson.Gson

// Cached reads and replacements for student class students, student and educator post comments,
// and class posts.
// Members used here but declared elsewhere:
//   private suspend fun <T> replaceStudentClassPayloadList(ownerStudentUsername: String, classId: String, payloadType: String, items: List<T>, itemId: (T) -> String)
//   private suspend fun hasStudentClassPayloadCache(ownerStudentUsername: String, classId: String, payloadType: String): Boolean
//   private fun studentOwner(value: String): String
//   private fun studentPostCommentsPayload(postId: String): String
//   fun nowIso(): String
//   private fun StudentClassPost.toLocalClassPostEntity(updatedAt: String): LocalClassPostEntity
//   private fun ClassPostMedia.toLocalClassPostMediaEntity(postId: String, updatedAt: String): LocalClassPostMediaEntity
//   private fun LocalClassPostWithMedia.toStudentClassPost(): StudentClassPost
class LocalSyncRepository(
    context: Context,
) {
    private val database = AppLocalDatabase.getInstance(context)

    private val gson = Gson()

    suspend fun getCachedStudentClassStudents(
        ownerStudentUsername: String,
        classId: String,
    ): StudentClassStudentsResponse? {
        val owner = studentOwner(ownerStudentUsername)
        val cleanClassId = classId.trim()
        if (owner.isBlank()) return null
        if (cleanClassId.isBlank()) return null
        if ("students".isBlank()) return null
        // The whole students response is stored as one row under this fixed key, the same key that
        // replaceStudentClassStudents writes through its itemId.
        val key = "__single__".trim()
        if (key.isBlank()) return null
        val row = database.studentClassPayloadDao().getOne(
            ownerStudentUsername = owner,
            classId = cleanClassId,
            payloadType = "students",
            payloadKey = key,
        ) ?: return null

        // A stored payload that no longer parses is treated like a cache miss and returns null
        // instead of throwing.
        return try {
            gson.fromJson(row.payloadJson, StudentClassStudentsResponse::class.java)
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun replaceStudentClassStudents(
        ownerStudentUsername: String,
        classId: String,
        item: StudentClassStudentsResponse,
    ) {
        // Wrapping the response in a one-item list with a constant id stores it through the list
        // helper as a single row, so a new call replaces the previous row.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = "students",
            items = listOf(item),
            itemId = { "__single__" },
        )
    }

    suspend fun getCachedStudentClassPostComments(
        ownerStudentUsername: String,
        classId: String,
        postId: String,
    ): List<ClassPostComment>? {
        // Each post's comments get their own payload type, so comments for different posts of one
        // class are cached and replaced separately.
        val payloadType = studentPostCommentsPayload(postId)
        val owner = studentOwner(ownerStudentUsername)
        val cleanClassId = classId.trim()
        if (owner.isBlank()) return null
        if (cleanClassId.isBlank()) return null
        if (payloadType.isBlank()) return null
        // This check lets a post that was cached with no comments return an empty list, while a
        // post that was never cached returns null.
        if (!hasStudentClassPayloadCache(owner, cleanClassId, payloadType)) return null

        return database.studentClassPayloadDao()
            .getForType(
                ownerStudentUsername = owner,
                classId = cleanClassId,
                payloadType = payloadType,
            )
            .mapNotNull { row ->
                try {
                    // A row that fails to parse is dropped by mapNotNull, so one bad row does not
                    // hide the other comments.
                    gson.fromJson(row.payloadJson, ClassPostComment::class.java)
                } catch (_: Throwable) {
                    null
                }
            }
    }

    suspend fun replaceStudentClassPostComments(
        ownerStudentUsername: String,
        classId: String,
        postId: String,
        items: List<ClassPostComment>,
    ) {
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = studentPostCommentsPayload(postId),
            items = items,
            itemId = { it.comment_id },
        )
    }

    suspend fun getCachedEducatorClassPostComments(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
    ): List<ClassPostComment>? {
        val ownerClean = ownerAdminUsername.trim()
        val classClean = classId.trim()
        val postClean = postId.trim()
        // Blank identifiers give null, the same result as "not cached".
        if (ownerClean.isBlank() || classClean.isBlank() || postClean.isBlank()) {
            return null
        }

        // Without a cache state row the post's comments were never cached.
        database.educatorClassPostCommentCacheStateDao()
            .getForPost(ownerAdminUsername = ownerClean, classId = classClean, postId = postClean)
            ?: return null

        val rows = database.educatorClassPostCommentDao()
            .getForPost(ownerAdminUsername = ownerClean, classId = classClean, postId = postClean)

        // The ClassPostComment arguments are positional, so their order must follow the
        // constructor's parameter order.
        return rows.map { row ->
            ClassPostComment(
                row.commentId,
                row.commentText,
                row.status,
                row.createdAt,
                row.updatedAt,
                ClassPostAuthor(row.authorUsername, row.authorFullName, row.authorProfilePicture),
            )
        }
    }

    suspend fun replaceEducatorClassPostComments(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
        items: List<ClassPostComment>,
    ) {
        val ownerClean = ownerAdminUsername.trim()
        val classClean = classId.trim()
        val postClean = postId.trim()
        // Blank identifiers make the call return without writing anything.
        if (ownerClean.isBlank() || classClean.isBlank() || postClean.isBlank()) return

        database.educatorClassPostCommentDao().replaceForPost(
            ownerAdminUsername = ownerClean,
            classId = classClean,
            postId = postClean,
            items = items.map { item ->
                LocalEducatorClassPostCommentEntity(
                    ownerAdminUsername = ownerClean,
                    classId = classClean,
                    postId = postClean,
                    commentId = item.comment_id,
                    commentText = item.comment_text,
                    status = item.status,
                    createdAt = item.created_at,
                    updatedAt = item.updated_at,
                    authorUsername = item.author.username,
                    authorFullName = item.author.full_name,
                    authorProfilePicture = item.author.profile_picture,
                )
            },
        )

        // The state row is written after the comments, so it also marks a post with zero comments
        // as cached. If replaceForPost throws, this upsert is skipped.
        database.educatorClassPostCommentCacheStateDao().upsert(
            LocalEducatorClassPostCommentCacheStateEntity(
                ownerAdminUsername = ownerClean,
                classId = classClean,
                postId = postClean,
                lastSyncedAt = nowIso(),
            ),
        )
    }

    suspend fun getCachedClassPosts(): List<StudentClassPost> {
        return database.classPostDao()
            .getAll()
            .map { it.toStudentClassPost() }
    }

    suspend fun getCachedClassPosts(classId: String): List<StudentClassPost> {
        val cleanClassId = classId.trim()
        // A blank class id gives an empty list, which looks the same as a class with no cached
        // posts.
        if (cleanClassId.isBlank()) return emptyList()
        return database.classPostDao()
            .getByClassId(cleanClassId)
            .map { it.toStudentClassPost() }
    }

    suspend fun replaceClassPosts(items: List<StudentClassPost>) {
        // One timestamp is shared by every post and media row in this batch.
        val timestamp = nowIso()
        val postEntities = items.map { item ->
            item.toLocalClassPostEntity(updatedAt = timestamp)
        }
        // Media rows are linked to their parent through post_id.
        val mediaEntities = items.flatMap { item ->
            item.media.map { media ->
                media.toLocalClassPostMediaEntity(
                    postId = item.post_id,
                    updatedAt = timestamp,
                )
            }
        }

        database.classPostDao().replaceAll(
            posts = postEntities,
            media = mediaEntities,
        )
    }

}
