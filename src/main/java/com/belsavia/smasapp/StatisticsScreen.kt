/*
 * A composable that draws the filled Insights icon, with Statistics as its accessibility
 * description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val statisticsIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Insights, contentDescription = "Statistics")
}
