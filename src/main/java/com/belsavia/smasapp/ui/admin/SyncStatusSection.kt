package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Settings → Synchronization, written from its call in AdminSettingsSectionContent: the offline
 * queue's pending counts, the last sync and its message, and "Sync Now"
 * (OfflineSyncStatusContent), stacked on a narrow phone. A blank last-sync time reads as not
 * recorded yet.
 */
@Composable
internal fun SyncStatusSection(
    pendingTotal: Int,
    pendingMessages: Int,
    pendingStudents: Int,
    pendingQuizAnswers: Int,
    syncingQueue: Boolean,
    lastSyncAt: String,
    lastSyncMessage: String?,
    onSyncNow: () -> Unit,
) {
    val isCompactPhoneLayout = LocalConfiguration.current.screenWidthDp < 420
    val content = remember(isCompactPhoneLayout, pendingMessages, pendingStudents, pendingQuizAnswers, syncingQueue, onSyncNow, pendingTotal, lastSyncAt, lastSyncMessage) {
        OfflineSyncStatusContent(
            isCompactPhoneLayout, pendingMessages, pendingStudents, pendingQuizAnswers, syncingQueue, onSyncNow,
            pendingTotal, lastSyncAt.takeIf { it.isNotBlank() }, lastSyncMessage,
        )
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Offline Queue", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}

/** The sync status line's colour (amber). */
@Composable
internal fun warningTextColor(): Color = Color(0xFFB26A00)
