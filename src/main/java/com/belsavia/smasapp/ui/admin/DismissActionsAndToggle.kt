/*
 * Builds a click handler that hides the actions first and then runs the pin toggle.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

    fun DismissActionsAndToggle(onTogglePinned: () -> Unit, showActions: MutableState<Boolean>) = {
        showActions.value = false
        onTogglePinned()
    }
