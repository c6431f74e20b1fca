/*
 * Composable slot that shows a fixed confirmation question about clearing all recent activity.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal val ClearRecentActivityTitle: @Composable () -> Unit = {
    Text(text = "Clear all recent activity?")
}
