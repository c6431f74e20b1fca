/*
 * Draws an outlined close icon with a content description that includes the announcement's title,
 * so screen readers can tell each dismiss icon apart.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dto.PlatformAnnouncement

@Composable
private fun AnnouncementDismissIcon(item: PlatformAnnouncement) {
    Icon(Icons.Outlined.Close, contentDescription = "Dismiss announcement: ${item.title}")
}
