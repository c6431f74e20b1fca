/*
 * Draws the save button for an edited class post. The button is enabled only while the draft text
 * is non-blank and no save is running. A click runs SaveEditedPostAction with the same shared
 * states, and the button content follows isSavingEdit through SaveButtonContent7.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope

class EditPostContent(
    private val scope: CoroutineScope,
    private val editText: MutableState<String>,
    private val isSavingEdit: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val errorMessage: MutableState<String?>,
    private val posts: MutableState<List<StudentClassPost>>,
    private val editingPost: MutableState<StudentClassPost?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Blank text such as "  " disables the button, and so does a save in progress, which keeps
        // empty posts and repeat submits from starting.
        val saveEnabled = !editText.value.isBlank() && !isSavingEdit.value
        val onSave = SaveEditedPostAction(
            scope,
            editText,
            isSavingEdit,
            post,
            errorMessage,
            posts,
            editingPost
        )
        val enabled = saveEnabled
        val content = SaveButtonContent7(isSavingEdit)
        Button(
            onClick = onSave,
            enabled = enabled,
            content = content
        )
    }
}
