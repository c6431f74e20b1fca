/*
 * Deletes one class post through the admin API when invoked, using a shared isDeleting flag so
 * clicks are ignored while a request runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeletePostClick(
    private val scope: CoroutineScope,
    private val isDeleting: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val errorMessage: MutableState<String?>,
    private val posts: MutableState<List<StudentClassPost>>,
    private val deletingPost: MutableState<StudentClassPost?>,
) : () -> Unit {
    override fun invoke() {
        if (isDeleting.value) return
        scope.launch {
            isDeleting.value = true
            errorMessage.value = null
            try {
                val response = AdminRetrofitClient.getInstance().deleteEducatorClassPost(post.post_id)
                if (response.isSuccessful) {
                    // On success the post is removed from the local list by post_id without
                    // refetching, and the delete prompt closes.
                    posts.value = posts.value.filterNot { it.post_id == post.post_id }
                    deletingPost.value = null
                } else {
                    // A failing HTTP status keeps the post and the prompt, and shows the code,
                    // e.g. "Could not delete post (403)."
                    errorMessage.value = "Could not delete post (${response.code()})."
                }
            } catch (e: Exception) {
                // A null or blank exception message falls back to the generic text.
                errorMessage.value = e.message.orEmpty().ifBlank { "Could not delete post." }
            } finally {
                // Resets on every outcome so later clicks are accepted again.
                isDeleting.value = false
            }
        }
    }
}
