/*
 * Click callback that opens a dialog by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class OpenDialogAction2(private val open: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { open.value = true }
}
