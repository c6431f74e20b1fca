/*
 * A callable that ends comment editing by clearing two shared Compose states: the edited comment
 * id and its error message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearCommentEditState(
    private val editingCommentId: MutableState<String?>,
    private val commentEditError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        editingCommentId.value = null
        commentEditError.value = null
    }
}
