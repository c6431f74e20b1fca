/*
 * Opens the edit dialog for a post: it closes the post's menu, seeds the edit text with the post's
 * current text, and then shows the dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class PostEditOpenAction(
    private val post: StudentClassPost,
    private val showPostMenu: MutableState<Boolean>,
    private val editText: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPostMenu.value = false
        editText.value = post.text
        showEditDialog.value = true
    }
}
