/*
 * Opens settings while closing the drawer: it launches the drawer-close effect on the given scope,
 * then calls onOpenSettings at once without waiting for the close to finish.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenSettingsAction2(
    private val coroutineScope: CoroutineScope,
    private val onOpenSettings: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = DrawerCloseEffect(drawerState))
        onOpenSettings()
    }
}
