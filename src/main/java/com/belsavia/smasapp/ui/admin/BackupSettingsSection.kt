package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.AdminBackupSettings
import app.dto.AdminBackupSettingsUpdateRequest

/**
 * Settings → Backup Tools, written from its call in AdminSettingsSectionContent: the automatic
 * backup switch and interval, edited here and stored by the save button, the backup status
 * (last backup, recent files) and the create and import actions (BackupSettingsContent). The
 * edits start from the loaded settings and start again when they reload.
 */
@Composable
internal fun BackupSettingsSection(
    settings: AdminBackupSettings?,
    saving: Boolean,
    onRefresh: () -> Unit,
    onSave: (AdminBackupSettingsUpdateRequest) -> Unit,
    onCreateBackupNow: () -> Unit,
    onImportBackupArchive: (() -> Unit)?,
) {
    val enabled = remember(settings) { mutableStateOf(settings?.backup_auto_backup ?: false) }
    val intervalDays = remember(settings) { mutableIntStateOf(settings?.backup_backup_interval ?: 7) }
    BackupSettingsContent(
        settings = settings,
        recentFiles = settings?.backup_files_preview.orEmpty(),
        enabled = enabled,
        intervalDays = intervalDays,
        isSaving = saving,
        onSave = onSave,
        onRefresh = onRefresh,
        onCreateBackupNow = onCreateBackupNow,
        onImportBackupArchive = { onImportBackupArchive?.invoke() },
    )
}

/** The automatic backup switch and its interval in days (digits only). */
@Composable
internal fun BackupSettingsCard(enabled: MutableState<Boolean>, intervalDays: MutableIntState) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Automatic Backup", color = adminTextPrimaryColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Back up automatically", modifier = Modifier.weight(1f), color = adminTextSecondaryColor())
            Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
        }
        OutlinedTextField(
            value = intervalDays.intValue.toString(),
            onValueChange = { text -> intervalDays.intValue = text.filter { it.isDigit() }.take(4).toIntOrNull() ?: 0 },
            label = { Text("Backup interval (days)") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The create button's label: "Creating..." while a backup action runs. */
@Composable
internal fun RowScope.BackupButtonLabelLambda(isSaving: Boolean) {
    Text(if (isSaving) "Creating..." else "Create Backup", maxLines = 1)
}

/** The backup screen's refresh icon. */
internal fun BackupIcon(): ImageVector = Icons.Filled.Refresh

/** A label and its value on one row, the value at the end. */
@Composable
internal fun LabelValueRow(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = adminTextSecondaryColor(), style = MaterialTheme.typography.bodySmall)
        Text(value, color = adminTextPrimaryColor(), style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Medium)
    }
}
