/*
 * Handles a back or exit request in priority order: an open drawer is closed first, then a section
 * other than Overview returns to Overview, and only otherwise is exit confirmation shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CloseDrawerOrExitAction(
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val selectedSection: androidx.compose.runtime.MutableState<AdminSection>,
    private val showExitConfirmation: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when {
            // Closing is a suspend call, so it is launched in the scope and invoke returns without
            // waiting.
            drawerState.isOpen -> scope.launch { drawerState.close() }
            selectedSection.value != AdminSection.Overview -> selectedSection.value = AdminSection.Overview
            else -> showExitConfirmation.value = true
        }
    }

}
