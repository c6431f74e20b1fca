/*
 * Saves an edit to a class post. It trims the edit text, checks it, and then starts
 * updatePostCoroutine in the given scope, passing in the shared states for the saving flag, the
 * error, the post list, the post being edited and the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveEditedPostAction(
    private val scope: CoroutineScope,
    private val editText: MutableState<String>,
    private val isSavingEdit: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val errorMessage: MutableState<String?>,
    private val posts: MutableState<List<StudentClassPost>>,
    private val editingPost: MutableState<StudentClassPost?>,
) : () -> Unit {
    override fun invoke() {
        val message = editText.value.trim()
        // A blank message, or a save already in progress, stops here, so repeated taps never start
        // a second update.
        if (message.isBlank() || isSaving(isSavingEdit)) return
        // invoke returns at once, and the update runs inside the launched coroutine.
        scope.launch {
            updatePostCoroutine(
                post = post,
                message = message,
                isSavingEdit = isSavingEdit,
                errorMessage = errorMessage,
                posts = posts,
                editingPost = editingPost,
                editText = editText,
            )
        }
    }
}
