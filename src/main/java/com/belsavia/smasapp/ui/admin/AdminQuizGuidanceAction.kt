/*
 * Builds a click handler that closes the navigation drawer and opens the tools panel with
 * start-on-mine off.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.tools.ToolsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.DrawerState

internal fun AdminQuizGuidanceAction(scope: CoroutineScope, drawerState: DrawerState): () -> Unit {
    // close() runs in a launched coroutine, so the tools state is set without waiting for the
    // drawer animation.
    return { scope.launch { drawerState.close() }; ToolsState.setStartOnMine(false); ToolsState.setOpen(true) }
}
