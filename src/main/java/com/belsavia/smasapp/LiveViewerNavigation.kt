/*
 * Invoking an instance closes the drawer and opens the live viewer.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveViewerNavigation(
    private val coroutineScope: CoroutineScope,
    private val onOpenLiveViewer: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            drawerState.close()
        }

        // Does not wait for the drawer close launched above to complete.
        onOpenLiveViewer()
    }

}
