/*
 * Backup settings update; omitted fields default to auto-backup off and interval 7.
 */
package app.dto

data class AdminBackupSettingsUpdateRequest(
    val backup_auto_backup: Boolean = false,
    val backup_backup_interval: Int = 7
)
