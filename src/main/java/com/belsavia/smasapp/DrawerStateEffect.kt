/*
 * Opens the drawer when this enters composition, and again whenever a different DrawerState is
 * passed.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun DrawerStateEffect(drawerState: DrawerState) {
    LaunchedEffect(drawerState) {
        drawerState.open()
    }
}
