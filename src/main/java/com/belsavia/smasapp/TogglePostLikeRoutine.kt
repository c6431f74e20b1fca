package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

import androidx.compose.runtime.MutableState

/**
 * Sends a like toggle for a post and reports either the post the server returns or an error
 * message.
 */
private suspend fun TogglePostLikeRoutine(
    post: StudentClassPost,
    onPostEngagementChanged: (StudentClassPost) -> Unit,
    isLiking: MutableState<Boolean>,
    actionError: MutableState<String?>
) {
    // Clears any earlier error before the request so a stale message is not shown after a retry.
    isLiking.value = true
    actionError.value = null

    try {
        val response = ApiClient.getService().likeStudentPost(post.post_id)
        val body = response.body()
        val updatedPost = body?.post

        when {
            // All three must hold, so a success flag without a returned post still counts as a
            // failure.
            response.isSuccessful && body?.success == true && updatedPost != null -> {
                onPostEngagementChanged(updatedPost)
            }
            else -> {
                // A blank server message falls back to the HTTP status, for example "Like failed
                // (500)."
                actionError.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Like failed (${response.code()})."
            }
        }
    } catch (error: Exception) {
        actionError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not update like."
    } finally {
        // Runs on success, failure and exception alike, so the liking flag never stays set.
        isLiking.value = false
    }
}
