/*
 * Each call creates a new Compose Boolean state starting at false, so callers must keep the
 * returned instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChecklistDismissedThisSessionState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
