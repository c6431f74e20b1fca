/*
 * Confirmation callback that closes the unlock prompt and marks the item as unlocked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class UnlockConfirmLambda(
    private val confirmingUnlock: MutableState<Boolean>,
    private val unlocked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmingUnlock.value = false
        unlocked.value = true
    }
}
