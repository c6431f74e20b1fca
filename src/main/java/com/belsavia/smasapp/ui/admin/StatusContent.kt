package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/**
 * Shows the status string as a badge.
 */
@Composable
fun StatusContent(status: String) {
    StatusBadge(status)
}
