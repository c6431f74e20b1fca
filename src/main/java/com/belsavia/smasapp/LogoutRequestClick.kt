/*
 * Click handler for a logout entry in a navigation drawer.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LogoutRequestClick(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showLogoutConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Closing the drawer suspends, so it runs in a launched coroutine, and the confirm flag is
        // set at once rather than after the drawer finishes closing.
        coroutineScope.launch { drawerState.close() }
        showLogoutConfirm.value = true
    }
}
