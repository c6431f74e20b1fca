/*
 * Produces a separate false-initialised Compose Boolean state on every call; nothing is shared
 * between calls.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowExitConfirmationState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
