/*
 * Suspending action that likes one post through the admin API. It raises isLiking for the call's
 * duration, clears actionError before the call and sets it on any failure, and passes the server's
 * refreshed post to onPostChanged on success.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal class PostLikeToggle(
    private val post: StudentClassPost,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val isLiking: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLiking.value = true
        actionError.value = null
        try {
            val response = AdminApiClient.adminApiService.likeEducatorPost(post.post_id)
            val body = response.body()
            val refreshed = body?.post
            // All four conditions must hold: an HTTP success, a body, body.success true and a
            // returned post. For example, a 200 response with success false shows the body's
            // message, or "Like failed (200)." if that message is blank.
            if (!response.isSuccessful || body == null || !body.success || refreshed == null) {
                actionError.value =
                    body?.message?.takeIf { it.isNotBlank() } ?: "Like failed (${response.code()})."
            } else {
                onPostChanged(refreshed)
            }
        } catch (error: Exception) {
            actionError.value =
                error.message?.takeIf { it.isNotBlank() } ?: "Could not update like."
        } finally {
            // isLiking is cleared even after an exception, so the busy flag cannot stay set.
            isLiking.value = false
        }
    }
}
