/*
 * Callback that sets the held Boolean state to false each time it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class CloseDialogAction2(private val open: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        open.value = false
    }

}
