package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun DrawerStateEffect(drawerState: DrawerState) {
    // Keyed on drawerState, so close() runs again only when a different drawer state object is
    // passed in.
    LaunchedEffect(drawerState) {
        drawerState.close()
    }
}
