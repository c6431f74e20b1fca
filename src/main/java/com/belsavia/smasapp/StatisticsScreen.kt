package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Shared icon slot content for the statistics entry.
 */
val statisticsIcon: @Composable () -> Unit = {
    Icon(W4.x5_2.a(), contentDescription = "Statistics")
}
