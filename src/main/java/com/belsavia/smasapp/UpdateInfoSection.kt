/*
 * Renders the body of the app-update panel. It shows a default message, the installed and latest
 * build codes, an optional publish date, an optional package size and optional release notes, then
 * a status line chosen by the current UpdateActionState. Only the Downloading, Installing, Ready
 * and Failed states add a line, and any other state adds nothing. The progress value is used only
 * while downloading.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dto.AppUpdateInfoResponse

@Composable
internal fun UpdateInfoSection(
    defaultMessage: String,
    installedVersionCode: Int,
    updateInfo: AppUpdateInfoResponse,
    releaseNotes: String,
    status: UpdateActionState,
    statusMessage: String?,
    progress: Float
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(defaultMessage, style = MaterialTheme.typography.bodyMedium)
        // Both build codes share one Text, split by a newline, for example "Installed build: 41"
        // then "Latest build: 42".
        Text(
            "Installed build: $installedVersionCode" +
                "\nLatest build: ${updateInfo.version_code}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // A null, empty or whitespace-only date is skipped, so no bare "Published:" label is
        // drawn; the size label below follows the same rule.
        if (!updateInfo.updated_at.isNullOrBlank()) {
            Text(
                "Published: ${updateInfo.updated_at}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        if (!updateInfo.size_label.isNullOrBlank()) {
            Text(
                "Package size: ${updateInfo.size_label}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Blank release notes omit the whole "What's new:" block, heading included.
        if (releaseNotes.isNotBlank()) {
            Text("What's new:\n$releaseNotes", style = MaterialTheme.typography.bodySmall)
        }
        // Installing shows the separate statusMessage, or an empty line when it is null, rather
        // than a message from the state. Ready is drawn in a fixed green and Failed in a fixed
        // red, not in theme colours.
        when (status) {
            is UpdateActionState.Downloading -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Progress is clamped to 0..1, so 1.3 draws a full bar and -0.2 draws an empty
                    // one.
                    LinearProgressIndicator(
                        progress = progress.coerceIn(0f, 1f),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        status.message,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            is UpdateActionState.Installing -> Text(
                statusMessage ?: "",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )

            is UpdateActionState.Ready -> Text(
                status.message,
                color = Color(0xFF1CAD7D),
                style = MaterialTheme.typography.bodySmall
            )

            is UpdateActionState.Failed -> Text(
                status.message,
                color = Color(0xFFD64545),
                style = MaterialTheme.typography.bodySmall
            )

            else -> Unit
        }
    }
}
