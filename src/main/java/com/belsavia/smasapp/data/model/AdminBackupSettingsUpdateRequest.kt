/*
 * Carries just the two editable backup fields, with the same defaults as AdminBackupSettings.
 */
package com.belsavia.smasapp.data.model

data class AdminBackupSettingsUpdateRequest(
    val backup_auto_backup: Boolean = false,
    val backup_backup_interval: Int = 7,
)
