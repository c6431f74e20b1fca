/*
 * Closes the clear confirmation dialog first, then runs the clear callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun confirmClear(onClear: () -> Unit, showClearConfirmation: MutableState<Boolean>) {
    showClearConfirmation.value = false
    onClear()
}
