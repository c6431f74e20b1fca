/*
 * Opens the post menu only when neither a delete nor an edit is in progress. Otherwise the call
 * does nothing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ShowPostMenuAction(
    private val isDeleting: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val showPostMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isDeleting.value && !isEditing.value) showPostMenu.value = true
    }
}
