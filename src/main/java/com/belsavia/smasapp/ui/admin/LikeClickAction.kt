/*
 * Sends a like toggle for one post through the admin network client in a coroutine. It reports
 * back through caller-owned state: the updated post goes to onPostChanged, failure text goes to
 * actionError, and isLiking marks the request in flight.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LikeClickAction(
    private val scope: CoroutineScope,
    private val isLiking: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val actionError: MutableState<String?>,
) {
    operator fun invoke() {
        if (isLiking.value) return
        scope.launch {
            isLiking.value = true
            actionError.value = null
            try {
                val response =
                    AdminRetrofitClient.getInstance().toggleEducatorClassPostLike(post.post_id)
                val body = response.body()
                val updatedPost = body?.post
                // All four checks must hold. A 2xx reply whose body says success false, or that
                // has no post, still takes the error branch.
                if (response.isSuccessful && body != null && body.success && updatedPost != null) {
                    onPostChanged(updatedPost)
                } else {
                    // A blank or missing server message falls back to text carrying the HTTP code,
                    // e.g. "Like failed (500).".
                    actionError.value =
                        body?.message?.takeIf { it.isNotBlank() } ?: "Like failed (${response.code()})."
                }
            } catch (e: Exception) {
                actionError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not update like."
            } finally {
                // Runs after success, error reply and exception alike, so the in-flight flag is
                // cleared on every path.
                isLiking.value = false
            }
        }
    }
}
