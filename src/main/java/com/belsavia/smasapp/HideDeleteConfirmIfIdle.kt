/*
 * Click handler that hides the delete confirmation, but leaves it open while a deletion is
 * running.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HideDeleteConfirmIfIdle(
    private val isDeleting: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (!isDeleting.value) showDeleteConfirm.value = false
    }
}
