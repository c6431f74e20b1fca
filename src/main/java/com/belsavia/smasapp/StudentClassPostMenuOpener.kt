/*
 * Sets the post menu to shown on request, unless a delete or edit is in progress.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class StudentClassPostMenuOpener(
    private val isDeleting: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val showPostMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // If either flag is true, the menu flag is left as it is.
        if (!isDeleting.component1() && !isEditing.component1()) {
            showPostMenu.component2().invoke(true)
        }
    }
}
