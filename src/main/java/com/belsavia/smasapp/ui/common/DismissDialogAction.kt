/*
 * Hides a dialog by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

class DismissDialogAction(private val showDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
