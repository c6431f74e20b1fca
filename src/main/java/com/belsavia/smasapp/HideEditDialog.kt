/*
 * Callable that closes the edit dialog by setting its visibility state to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HideEditDialog(
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        showEditDialog.value = false
    }
}
