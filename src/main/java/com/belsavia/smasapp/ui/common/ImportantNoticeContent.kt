/*
 * Centred header for a platform announcement, with a bold small label above the announcement's
 * title, which is padded 4 dp below it.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.PlatformAnnouncement

@Composable
internal fun ImportantNoticeContent(danger: Long, item: PlatformAnnouncement) = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
        text = "IMPORTANT NOTICE FROM BRIGHTLEAF",
        color = Color(danger.toULong()),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
    )
    Text(item.title, modifier = Modifier.padding(top = 4.dp))
}
