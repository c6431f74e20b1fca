/*
 * Holds the backup settings, the saving flag and the five callbacks in an object usable as a
 * composable lambda, so that invoking it renders AdminSettings with each value passed through
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminBackupSettings

internal class AdminSettingsContent(
    private val settings: AdminBackupSettings,
    private val isSaving: Boolean,
    private val onRefresh: () -> Unit,
    private val onSave: Picker1,
    private val onCreateBackupNow: () -> Unit,
    private val onImportBackupArchive: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdminSettings(
            settings = settings,
            isSaving = isSaving,
            onRefresh = onRefresh,
            onSave = onSave,
            onCreateBackupNow = onCreateBackupNow,
            onImportBackupArchive = onImportBackupArchive,
        )
    }
}
