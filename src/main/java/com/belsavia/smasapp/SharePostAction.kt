/*
 * Shares a class post by asking the server for a share link, then handing it to the system share
 * sheet as plain text. isSharing is raised for the whole call and cleared in finally, and
 * actionError is cleared first and set on any failure. When the server returns an updated post, it
 * goes to onPostEngagementChanged before the sheet opens. invoke must run in a coroutine.
 */
package com.belsavia.smasapp

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentClassPost

class SharePostAction(
    private val post: StudentClassPost,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val context: Context,
    private val isSharing: MutableState<Boolean>,
    private val actionError: MutableState<String?>
) {
    suspend operator fun invoke() {
        isSharing.value = true
        actionError.value = null
        try {
            val response = ApiClient.getService().shareStudentPost(post.post_id)
            val result = response.body()
            val shareUrl = result?.share_url.orEmpty()
            // All three must hold; a successful response with success false or a blank URL still
            // counts as a failure.
            if (response.isSuccessful && result?.success == true && shareUrl.isNotBlank()) {
                result.post?.let(onPostEngagementChanged)
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "A class post was shared with you on SMAS.\n\n$shareUrl")
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share SMAS post"))
            } else {
                // Prefers the server's message; otherwise shows the status code, for example
                // "Share failed (500)."
                actionError.value = result?.message?.takeIf { it.isNotBlank() }
                    ?: "Share failed (${response.code()})."
            }
        } catch (error: Exception) {
            actionError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not share post."
        } finally {
            isSharing.value = false
        }
    }
}
