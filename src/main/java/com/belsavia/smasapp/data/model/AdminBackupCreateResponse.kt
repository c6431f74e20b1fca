/*
 * Backup-creation result where only success is required and written_files defaults to an empty
 * list.
 */
package com.belsavia.smasapp.data.model

data class AdminBackupCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val backup_name: String? = null,
    val database_last_backup: String? = null,
    val written_files: List<String> = emptyList()
)
