/*
 * Click handler that closes the navigation drawer and requests the logout confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.DrawerState

class DrawerLogoutClick(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showLogoutConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }
        // drawerState.close() is launched, not awaited, so the flag is set right away while the
        // drawer is still animating shut.
        showLogoutConfirmation.value = true
    }
}
