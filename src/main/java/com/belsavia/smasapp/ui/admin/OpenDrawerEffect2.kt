package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block that opens the given drawer.
 */
private fun OpenDrawerEffect2(drawerState: DrawerState): suspend CoroutineScope.() -> Unit = { drawerState.open() }
