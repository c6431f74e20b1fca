/*
 * Creates a fresh Compose Boolean state starting at false on each call, so the caller must keep
 * it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowLogoutConfirmationState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
