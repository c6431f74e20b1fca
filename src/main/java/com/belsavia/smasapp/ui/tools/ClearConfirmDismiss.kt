/*
 * Callable that dismisses a clear confirmation by setting the shared flag to false.
 */
package com.belsavia.smasapp.ui.tools

class ClearConfirmDismiss(private val confirmClear: androidx.compose.runtime.MutableState<kotlin.Boolean>) : () -> Unit {
    override fun invoke() {
        confirmClear.value = false
    }
}
