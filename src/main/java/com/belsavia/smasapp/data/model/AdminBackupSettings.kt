/*
 * Holds admin backup settings; every field has a default, so AdminBackupSettings() builds a
 * complete object.
 */
package com.belsavia.smasapp.data.model

data class AdminBackupSettings(
    val backup_auto_backup: Boolean = false,
    val backup_backup_interval: Int = 7,
    val database_last_backup: String = "",
    val backup_files_preview: List<String> = emptyList(),
    val backup_directory: String = "",
)
