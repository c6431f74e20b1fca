/*
 * Supplies the two entries of a post's dropdown menu. Each click first closes the menu by clearing
 * the shared flag, then raises the flag the caller watches to open either the edit dialog or the
 * delete confirmation.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.belsavia.smasapp.data.model.StudentClassPost

//this class will be responsible for the post menu items
class PostMenuItems(
    private val post: StudentClassPost,
    private val showPostMenu: MutableState<Boolean>,
    private val editText: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be invoked inside a column scope
     * such as a dropdown menu's content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Copies the post's current text into editText before opening the dialog, so the edit
        // field starts from the existing text and not from a previous edit.
        DropdownMenuItem(
            text = { Text("Edit") },
            onClick = {
                showPostMenu.value = false
                editText.value = post.text
                showEditDialog.value = true
            }
        )
        // Delete only raises the confirmation flag; nothing is deleted here.
        DropdownMenuItem(
            text = { Text("Delete", color = Color(0xFFD32F2F)) },
            onClick = {
                showPostMenu.value = false
                showDeleteConfirm.value = true
            }
        )
    }
}
