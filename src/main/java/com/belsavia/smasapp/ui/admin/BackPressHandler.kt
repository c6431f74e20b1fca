package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

/**
 * Back press: closes the drawer if it is open, otherwise returns to the overview section, and from the
 * overview asks to confirm leaving.
 */
private class BackPressHandler(
    var drawerState: androidx.compose.material3.DrawerState,
    var scope: kotlinx.coroutines.CoroutineScope,
    val selectedSection: MutableState<AdminSection>,
    val showExitConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Order matters: an open drawer is closed first, then a non-overview section returns to
        // Overview, and only from Overview is exit confirmed.
        if (drawerState.isOpen) {
            // Closing the drawer suspends while animating, so it runs in the given scope.
            scope.launch { drawerState.close() }
        } else if (selectedSection.value != AdminSection.Overview) {
            selectedSection.value = AdminSection.Overview
        } else {
            showExitConfirmation.value = true
        }
    }
}
