package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Relays [floatingAddAvailable] to [onFloatingAddAvailableChange]. */
@Composable
fun FloatingAddAvailabilityEffect(
    onFloatingAddAvailableChange: (Boolean) -> Unit,
    floatingAddAvailable: Boolean
) {
    // Report the current Add availability to the caller.
    LaunchedEffect(floatingAddAvailable) {
        // The effect restarts only when floatingAddAvailable changes, so the caller hears of each
        // distinct value, not of every recomposition.
        onFloatingAddAvailableChange(floatingAddAvailable)
    }
}
