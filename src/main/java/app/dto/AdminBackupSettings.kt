/*
 * Holds backup settings; every field defaults, so AdminBackupSettings() builds a disabled,
 * seven-day placeholder.
 */
package app.dto

data class AdminBackupSettings(
    val backup_auto_backup: Boolean = false,
    val backup_backup_interval: Int = 7,
    val database_last_backup: String = "",
    val backup_files_preview: List<String> = emptyList(),
    val backup_directory: String = ""
)
