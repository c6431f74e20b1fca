/*
 * Callback that sets the menu's expanded flag to false and empties the stored comment ID chosen
 * for removal, both in shared states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CloseMenuAndClearRemoveTarget(
    private val menuExpanded: MutableState<Boolean>,
    private val removeTargetCommentId: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        removeTargetCommentId.value = ""
    }
}
