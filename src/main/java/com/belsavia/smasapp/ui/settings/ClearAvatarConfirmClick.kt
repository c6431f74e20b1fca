package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

// Hides the clear-avatar confirmation, unless a clear is already in progress.
internal class ClearAvatarConfirmClick(
    private val isClearingAvatar: MutableState<Boolean>,
    private val showClearAvatarConfirmation: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // While a clear is running the confirmation stays open, because ClearAvatarClick hides it
        // itself when the request finishes.
        if (!isClearingAvatar.value) {
                showClearAvatarConfirmation.value = false
            }
    }
}
