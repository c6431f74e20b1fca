/*
 * Closes the post menu and resets the report target comment id to an empty string, not null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ResetPostMenuAction(
    private val showPostMenu: MutableState<Boolean>,
    private val reportTargetCommentId: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        showPostMenu.value = false
        reportTargetCommentId.value = ""
    }
}
