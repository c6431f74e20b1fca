/*
 * Lays out the backup admin panel: a toolbar with create, import and refresh actions, a card that
 * edits the enabled flag and interval, a status card, and a save button. The enabled flag and
 * interval live in MutableState objects owned by the caller, so edits go straight into them.
 * Nothing is saved until the save button passes onSave and those holders to SaveIntervalAction.
 * While isSaving is true, create, import and save are disabled, but refresh stays available.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.surfaceColor
import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminBackupSettings
import app.dto.AdminBackupSettingsUpdateRequest

@Composable
internal fun BackupSettingsContent(settings: AdminBackupSettings?, recentFiles: List<String>, enabled: MutableState<Boolean>, intervalDays: MutableIntState, isSaving: Boolean, onSave: (AdminBackupSettingsUpdateRequest) -> Unit, onRefresh: () -> Unit, onCreateBackupNow: () -> Unit, onImportBackupArchive: () -> Unit) {
    // The whole panel scrolls, so the cards and buttons stay reachable on short screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Create and import share the row width equally through weight, and the refresh icon
            // keeps its natural size.
            Button(
                onClick = onCreateBackupNow,
                modifier = Modifier.weight(1f),
                enabled = !isSaving
            ) {
                BackupButtonLabelLambda(isSaving)
            }
            OutlinedButton(
                onClick = onImportBackupArchive,
                modifier = Modifier.weight(1f),
                enabled = !isSaving,
                content = ImportZipButton
            )
            // Refresh is not gated by isSaving, unlike the other actions.
            IconButton(
                onClick = onRefresh,
                content = { RefreshBackupSettingsButtonContent() }
            )
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = surfaceColor()),
            border = BorderStroke(1.dp, outlineColor())
        ) {
            BackupSettingsCard(enabled, intervalDays)
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = surfaceColor()),
            border = BorderStroke(1.dp, outlineColor())
        ) {
            // settings is nullable and goes to BackupStatusCard unchanged, together with the
            // recent file names.
            BackupStatusCard(settings, recentFiles)
        }
        val hintStyle = MaterialTheme.typography.bodySmall
        Text(
            text = "Backup import accepts a ZIP created by this app and restores settings, database, and uploaded report templates.",
            color = secondaryTextColor(),
            style = hintStyle
        )
        // The handler is remembered with onSave, enabled and intervalDays as keys. A new callback
        // or a new state holder creates a new handler, and ordinary recompositions reuse the old
        // one.
        Button(
            onClick = remember(onSave, enabled, intervalDays) { SaveIntervalAction(onSave, enabled, intervalDays) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSaving,
            content = SaveBackupButtonLabel(isSaving)
        )
    }
}
