/*
 * Bundles the icon, text, optional subtext, time label and numeric sortKey for one activity entry.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.vector.ImageVector

data class AdminRecentActivityEntry(
    val icon: ImageVector,
    val text: String,
    val subtext: String?,
    val timeLabel: String,
    val sortKey: Long
)
