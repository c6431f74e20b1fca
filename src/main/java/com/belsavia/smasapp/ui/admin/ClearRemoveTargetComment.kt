/*
 * Callable object that sets the shared removeTargetCommentId state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearRemoveTargetComment(
    private val removeTargetCommentId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        removeTargetCommentId.value = null
    }
}
