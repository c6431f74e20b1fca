/*
 * Handles the save tap of a post edit: it trims the edited text and rejects blank input with an
 * error message. Otherwise it launches SavePostEditCoroutine on the given scope with the post, the
 * trimmed text, the change callback and the dialog state holders. The blank case launches nothing
 * and leaves the other flags untouched.
 */
package com.belsavia.smasapp

import app.dto.StudentClassPost
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostEditSaveAction(
    private val coroutineScope: CoroutineScope,
    private val editText: MutableState<String>,
    private val actionError: MutableState<String?>,
    private val post: StudentClassPost,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val isEditing: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
    private val showPostUpdatedDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Trimming first makes whitespace-only text such as "   " count as blank, and the saved
        // content carries no leading or trailing spaces.
        val nextContent = editText.value.trim()
        if (nextContent.isBlank()) {
            actionError.value = "Post text is required."
        } else {
            coroutineScope.launch(
                block =
                    SavePostEditCoroutine(
                        post,
                        nextContent,
                        onPostChanged,
                        isEditing,
                        actionError,
                        showEditDialog,
                        showPostUpdatedDialog,
                    ),
            )
        }
    }
}
