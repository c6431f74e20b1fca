/*
 * Supplies the save button of a post edit dialog as a composable lambda. A click hands the scope,
 * the post, the change callback and every shared MutableState holder to editPostContent. The
 * button's enabled flag and its label read the same isEditing state, so the button reflects
 * whatever that call sets.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope

class PostEditDialogContent(
    private val coroutineScope: CoroutineScope,
    private val editText: MutableState<String>,
    private val actionError: MutableState<String?>,
    private val post: StudentClassPost,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val isEditing: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
    private val showPostUpdatedDialog: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The button is disabled while isEditing is true, so a second tap cannot start another
        // save while one is running.
        Button(
            onClick = {
                editPostContent(
                    coroutineScope = coroutineScope,
                    editText = editText,
                    actionError = actionError,
                    post = post,
                    onPostChanged = onPostChanged,
                    isEditing = isEditing,
                    showEditDialog = showEditDialog,
                    showPostUpdatedDialog = showPostUpdatedDialog
                )
            },
            enabled = !isEditing.value
        ) {
            EditPostSaveButtonLabel(isEditing = isEditing)
        }
    }
}
