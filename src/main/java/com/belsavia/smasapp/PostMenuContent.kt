/*
 * Fills a post's dropdown menu. One flag, canDeletePost, decides between Edit and Delete together,
 * or Report alone. Each item's click is an action object built from the post and the shared menu,
 * editor, confirmation and report states.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.StudentClassPost

class PostMenuContent(
    private val canDeletePost: Boolean,
    private val post: StudentClassPost,
    private val showPostMenu: MutableState<Boolean>,
    private val editText: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>,
    private val reportTargetCommentId: MutableState<String?>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(dropdownMenuScope: ColumnScope) {
        if (canDeletePost) {
            DropdownMenuItem(
                text = { Text("Edit") },
                onClick = PostEditOpenAction(
                    post = post,
                    showPostMenu = showPostMenu,
                    editText = editText,
                    showEditDialog = showEditDialog
                )
            )

            DropdownMenuItem(
                text = { Text("Delete") },
                onClick = remember {
                    ShowDeleteConfirmAction(
                        showPostMenu,
                        showDeleteConfirm
                    )
                }
            )
        } else {
            DropdownMenuItem(
                text = { Text("Report") },
                onClick = remember {
                    // Also remembered without keys; it gets the menu flag and the report target
                    // state, not the post.
                    ResetPostMenuAction(
                        showPostMenu,
                        reportTargetCommentId
                    )
                }
            )
        }
    }
}
