/*
 * Opens a discard confirmation by setting the shared confirmDiscard state to true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ShowDiscardDialogAction(private val confirmDiscard: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        confirmDiscard.value = true
    }
}
