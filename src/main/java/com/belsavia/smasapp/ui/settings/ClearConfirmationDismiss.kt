/*
 * Callback that only hides the clear-avatar confirmation and leaves the avatar state untouched.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class ClearConfirmationDismiss(
    private val showClearAvatarConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
                showClearAvatarConfirmation.value = false
            }
}
