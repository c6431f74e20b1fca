/*
 * Dismiss handler that hides the clear-messages confirmation, unless a clear is in progress at the
 * time the handler was built.
 */
package com.belsavia.smasapp.ui.admin

internal class HideClearConfirmationAction2 internal constructor(
    private val isClearingMessages: Boolean,
    private val showClearConfirmation: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (!isClearingMessages) {
            showClearConfirmation.value = false
        }
    }
}
