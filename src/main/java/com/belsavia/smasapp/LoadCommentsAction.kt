/*
 * Loads a post's comments for the current student. Cached comments are shown first, then replaced
 * by the server's list, which is also written back to the cache. isLoadingComments is set to true
 * at the start and reset in finally, so it clears on every exit path. An error appears only when
 * there was no cache, so a failed refresh over cached comments stays silent. The two
 * LocalCacheStore extensions convert between PostComment and ClassPostComment with a Gson round
 * trip.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassPostCommentsResponse
import app.dto.PostComment
import com.belsavia.smasapp.data.model.ClassPostComment
import com.google.gson.Gson
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient

class LoadCommentsAction(
    private val post: StudentClassPost,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val isLoadingComments: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val comments: MutableState<List<PostComment>>,
) {
    suspend operator fun invoke() {
        isLoadingComments.value = true
        actionError.value = null
        // The trimmed subject is the classId cache key for both the read and the save, so " Math "
        // and "Math" share one entry.
        val classSubject = post.`class`.subject.trim()
        // Cached comments are shown right away, then refreshed from the server.
        val cachedComments = studentFeedCache.getComments(currentStudentUsername, classSubject, post.post_id)
        if (cachedComments != null) {
            comments.value = cachedComments
        }
        try {
            val response = ApiClient.getService().getStudentClassPostComments(post.post_id)
            val body: ClassPostCommentsResponse? = response.body()
            // Success needs both a successful response and success == true in the body. A null
            // body counts as a failure.
            if (response.isSuccessful && body?.success == true) {
                comments.value = body.comments
                studentFeedCache.saveComments(currentStudentUsername, classSubject, post.post_id, body.comments)
            } else {
                // With no cache and a blank or missing server message, a 500 response shows "Could
                // not load comments (500).".
                actionError.value = if (cachedComments == null) {
                    body?.message?.takeIf { it.isNotBlank() }
                        ?: "Could not load comments (${response.code()})."
                } else {
                    null
                }
            }
        } catch (error: Exception) {
            actionError.value = if (cachedComments == null) {
                error.message?.takeIf { it.isNotBlank() } ?: "Could not load comments."
            } else {
                null
            }
        } finally {
            isLoadingComments.value = false
        }
    }
}

// The cache calls of the comment thread by the names LocalCacheStore.kt's other decompile gives them;
// the built repository keeps a student's post comments as data.model records (the same JSON fields).
internal suspend fun LocalCacheStore.getComments(ownerStudentUsername: String, classId: String, postId: String): List<PostComment>? =
    getCachedStudentClassPostComments(ownerStudentUsername, classId, postId)?.map { Gson().let { g -> g.fromJson(g.toJson(it), PostComment::class.java) } }

/**
 * Each item is serialized to JSON and parsed as ClassPostComment, so only fields whose JSON names
 * match carry over.
 */
internal suspend fun LocalCacheStore.saveComments(ownerStudentUsername: String, classId: String, postId: String, items: List<PostComment>) =
    replaceStudentClassPostComments(ownerStudentUsername, classId, postId, items.map { Gson().let { g -> g.fromJson(g.toJson(it), ClassPostComment::class.java) } })
