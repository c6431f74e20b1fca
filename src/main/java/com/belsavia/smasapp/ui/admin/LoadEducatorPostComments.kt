/*
 * Loads the comments of one educator class post into shared Compose state, showing cached comments
 * first and then refreshing them from the admin API. The cache is reached only through the two
 * injected callbacks, keyed by the trimmed owner, class id and post id. The loading flag, error
 * and comment list are MutableStates that the caller reads. load must run in a coroutine, and
 * every exit path clears the loading flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassPostCommentsResponse
import dto.StudentClassComment
import app.dto.StudentClassPost
import app.dto.StudentClassSummary

internal class LoadEducatorPostComments(
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary,
    private val post: StudentClassPost,
    private val onGetCachedEducatorClassPostComments: suspend (String, String, String) -> List<StudentClassComment>?,
    private val onReplaceEducatorClassPostComments: suspend (String, String, String, List<StudentClassComment>) -> Unit,
    private val isLoadingComments: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val comments: MutableState<List<StudentClassComment>>
) {
    /**
     * Cache read errors never escape here: a failed lookup counts as a miss, and a cache hit, even
     * an empty list, clears any error.
     */
    suspend fun load() {
        isLoadingComments.value = true
        actionError.value = null
        val owner = ownerAdminUsername.trim()
        val classId = classInfo.classId.trim()
        val postId = post.postId.trim()
        val cached = fetchCached(owner, classId, postId)
        if (cached != null) {
            // Show last saved comments immediately; refresh below when API succeeds.
            comments.value = cached
            actionError.value = null
        }
        try {
            val res = AdminApiClient.adminApiService.listEducatorPostComments(postId)
            val body = res.body()
            if (res.isSuccessful && body?.success == true) {
                try {
                    onReplaceEducatorClassPostComments(owner, classId, postId, body.comments)
                } catch (_: Exception) {
                    // A failed cache write still lets the fresh comments show.
                }
                // Reading back from the cache after the write shows what was stored; if that read
                // fails or returns null, the API list is used directly.
                comments.value = fetchCached(owner, classId, postId) ?: body.comments
                actionError.value = null
            } else {
                // Here a throwing cache read falls back to the list read before the request,
                // whereas fetchCached would give null.
                val fallback = try {
                    onGetCachedEducatorClassPostComments(owner, classId, postId)
                } catch (_: Exception) {
                    cached
                }
                if (fallback != null) {
                    comments.value = fallback
                    actionError.value = null
                } else {
                    // For example, a 404 whose body has no message yields "Could not load comments
                    // (404)."
                    actionError.value = failureMessage(body, res.code())
                }
            }
        } catch (e: Exception) {
            // Network or parsing exceptions end up here; the exception message is shown only when
            // no cached list is available.
            loadFallback(owner, classId, postId, cached, e)
        } finally {
            isLoadingComments.value = false
        }
    }

    private suspend fun fetchCached(owner: String, classId: String, postId: String): List<StudentClassComment>? {
        return try {
            onGetCachedEducatorClassPostComments(owner, classId, postId)
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun loadFallback(
        owner: String,
        classId: String,
        postId: String,
        cached: List<StudentClassComment>?,
        error: Exception
    ) {
        val fallback = try {
            onGetCachedEducatorClassPostComments(owner, classId, postId)
        } catch (_: Exception) {
            cached
        }
        if (fallback != null) {
            comments.value = fallback
            actionError.value = null
        } else {
            actionError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not load comments."
        }
    }

    private fun failureMessage(body: ClassPostCommentsResponse?, code: Int): String {
        return body?.message?.takeIf { it.isNotBlank() }
            ?: "Could not load comments ($code)."
    }
}
