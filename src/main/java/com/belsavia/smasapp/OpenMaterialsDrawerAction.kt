/*
 * A no-argument action that starts closing the drawer in the given scope and then calls
 * onOpenMaterials at once, without waiting for the close to finish.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenMaterialsDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenMaterials: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            DrawerCloseCoroutine(drawerState)
        }
        onOpenMaterials()
        return
    }
}
