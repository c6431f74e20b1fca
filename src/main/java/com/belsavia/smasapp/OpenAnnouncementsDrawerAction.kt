/*
 * Callable that starts closing the drawer in a coroutine, then calls onOpenAnnouncements at once.
 * Launch returns immediately, so the callback runs before the suspending close finishes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenAnnouncementsDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenAnnouncements: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            drawerState.close()
        }
        onOpenAnnouncements()
    }
}
