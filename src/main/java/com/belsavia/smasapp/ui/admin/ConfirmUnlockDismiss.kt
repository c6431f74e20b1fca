/*
 * Dismiss handler that sets the unlock confirmation flag back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ConfirmUnlockDismiss(
    private val confirmingUnlock: MutableState<Boolean>,
) {
    operator fun invoke() {
        confirmingUnlock.value = false
    }
}
