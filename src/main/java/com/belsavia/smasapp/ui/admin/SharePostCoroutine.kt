/*
 * Requests a share link for one post, then opens the system share sheet with a message that
 * contains it. The error is cleared at the start and set on any failure. The sharing flag is reset
 * in finally.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.StudentClassPost

internal suspend fun sharePostCoroutine(
    post: StudentClassPost,
    onPostChanged: (StudentClassPost) -> Unit,
    context: Context,
    isSharing: MutableState<Boolean>,
    actionError: MutableState<String?>
) {
    isSharing.value = true
    actionError.value = null
    try {
        val response = AdminApiClient.adminApiService.sharePost(post.post_id)
        val body = response.body()
        val shareUrl = body?.share_url.orEmpty()
        val resultPost = body?.post
        // A blank or missing link counts as a failure even when the server reports success.
        if (!response.isSuccessful || body == null || !body.success || shareUrl.isBlank()) {
            actionError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Share failed (${response.code()})."
        } else {
            // The returned post, when present, is handed to onPostChanged before the chooser
            // opens.
            resultPost?.let(onPostChanged::invoke)
            val text = "A class post was shared with you on SMAS.\n\n$shareUrl"
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            context.startActivity(Intent.createChooser(intent, "Share SMAS post"))
        }
    } catch (error: Exception) {
        actionError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not share post."
    } finally {
        isSharing.value = false
    }
}
