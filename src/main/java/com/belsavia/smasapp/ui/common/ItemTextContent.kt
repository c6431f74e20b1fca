/*
 * Shows an announcement's message with its own remembered scroll state, so a long message can be
 * scrolled instead of being cut off.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.PlatformAnnouncement

@Composable
internal fun ItemTextContent(item: PlatformAnnouncement) {
    Text(
        text = item.message,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    )
}
