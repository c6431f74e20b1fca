/*
 * Builds a save callback that reads the current auto-backup flag and interval when it runs, not
 * when it is built, and sends both in one update request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminBackupSettingsUpdateRequest

internal fun SaveIntervalAction(
    onSave: (AdminBackupSettingsUpdateRequest) -> Unit,
    enabled: MutableState<Boolean>,
    intervalDays: MutableIntState,
) = {
    onSave(
        AdminBackupSettingsUpdateRequest(
            backup_auto_backup = enabled.value,
            backup_backup_interval = intervalDays.intValue,
        ),
    )
}
