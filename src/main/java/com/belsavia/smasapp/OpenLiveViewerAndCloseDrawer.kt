/*
 * Click handler that starts a drawer action on the given coroutine scope and then opens the live
 * viewer.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenLiveViewerAndCloseDrawer(
    private val coroutineScope: CoroutineScope,
    private val onOpenLiveViewer: () -> Unit,
    private val drawerState: DrawerState
) : Function0<Unit> {
    override fun invoke() {
        // Launch does not wait for the drawer action, so onOpenLiveViewer runs without waiting for
        // it to finish.
        coroutineScope.launch(block = { DrawerStateSuspendAction(drawerState) })
        onOpenLiveViewer()
    }
}
