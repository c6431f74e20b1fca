/*
 * Clears the edited comment id and its error together, which ends comment editing with no leftover
 * message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearCommentEditAction(private val editingCommentId: MutableState<Any?>, private val commentEditError: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        editingCommentId.value = null
        commentEditError.value = null
    }
}
