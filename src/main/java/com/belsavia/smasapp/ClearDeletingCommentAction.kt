/*
 * Resets the shared deleting-comment id to null each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearDeletingCommentAction(
    private val deletingCommentId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        deletingCommentId.value = null
    }
}
