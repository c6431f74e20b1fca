/*
 * Flips the held send-copy flag on every invocation, so two calls restore the original value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ToggleSendCopyAction(
    private val sendCopyDelegate: MutableState<Boolean>,
) : () -> Unit { override fun invoke() { sendCopyDelegate.value = !sendCopyDelegate.value } }
