/*
 * Sends a like toggle for one post to the server in a coroutine. On success it passes the returned
 * post to the caller's callback, and it exposes progress and error text through two shared Compose
 * states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

import app.dto.StudentClassPost
import com.belsavia.smasapp.network.RetrofitClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//This class will be responsible for the like button functionality
class TogglePostLike(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val isLiking: MutableState<Boolean>,
    private val actionError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // isLiking is set before the request and reset in finally, so it is false again after
            // success, failure or an exception.
            isLiking.value = true
            actionError.value = null
            try {
                val response = RetrofitClient.getInstance().toggleStudentClassPostLike(post.post_id)
                val body = response.body()
                // Success needs an HTTP success code, success == true and a non-null post;
                // anything else is shown as an error.
                if (response.isSuccessful && body?.success == true && body.post != null) {
                    onPostChanged(body.post)
                } else {
                    // A missing or blank server message falls back to the HTTP code, for example
                    // "Like failed (500).".
                    actionError.value = body?.message?.ifBlank { null }
                        ?: "Like failed (${response.code()})."
                }
            } catch (e: Exception) {
                actionError.value = e.message?.ifBlank { null } ?: "Could not update like."
            } finally {
                isLiking.value = false
            }
        }
    }
}
