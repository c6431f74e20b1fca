/*
 * Click handler that starts a post deletion in the given coroutine scope. It hands the post and
 * its shared states to deletePostCoroutine.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeletePostAction(
    private val scope: CoroutineScope,
    private val isDeleting: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val errorMessage: MutableState<String?>,
    private val posts: MutableState<List<StudentClassPost>>,
    private val deletingPost: MutableState<StudentClassPost?>,
) : () -> Unit {
    override fun invoke() {
        // Skips launching while the deleting flag is already true, so repeated clicks start no
        // second job.
        if (!isDeleting.value) {
            scope.launch {
                deletePostCoroutine(post, isDeleting, errorMessage, posts, deletingPost)
            }
        }
    }
}
