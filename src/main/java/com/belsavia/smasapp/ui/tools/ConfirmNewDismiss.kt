/*
 * Handler that clears the shared confirmNew flag; NewConfirmDialog's button calls it on click.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ConfirmNewDismiss(private val confirmNew: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        confirmNew.value = false
    }
}
