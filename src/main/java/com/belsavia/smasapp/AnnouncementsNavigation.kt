/*
 * A click handler, usable as a plain function, that closes the drawer and opens announcements.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnnouncementsNavigation(
    private val coroutineScope: CoroutineScope,
    private val onOpenAnnouncements: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        // close() suspends during its animation, hence the coroutine.
        coroutineScope.launch {
            drawerState.close()
        }

        onOpenAnnouncements()
    }

}
