/*
 * Draws a padded backup status panel with a heading, the last backup time taken from the settings
 * and, when there are any, the names of recent backup files. Both inputs come from the caller. The
 * card only displays them and keeps no state of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminBackupSettings

@Composable
internal fun BackupStatusCard(
    settings: AdminBackupSettings?,
    recentFiles: List<String>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            "Backup Status",
            color = adminTextPrimaryColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // Shows "Never" when the settings are null, the timestamp is null, or the timestamp is
        // blank (whitespace only), so the row always has a value.
        LabelValueRow("Last Backup", settings?.database_last_backup?.takeIf { it.isNotBlank() } ?: "Never", modifier = Modifier.fillMaxWidth())
        // For an empty list the whole block, label included, is left out, so no heading appears
        // without files under it.
        if (recentFiles.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    "Recent Backup Files",
                    color = adminTextSecondaryColor(),
                    style = MaterialTheme.typography.labelSmall
                )
                recentFiles.forEach {
                    // Each name is cut to one line with an ellipsis, so a long file name cannot
                    // make the card taller.
                    Text(
                        it,
                        color = adminTextPrimaryColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
