/*
 * Backup-import result naming a checkpoint and restored files, where only success is required and
 * restored_files defaults to empty.
 */
package com.belsavia.smasapp.data.model

data class AdminBackupImportResponse(
    val success: Boolean,
    val message: String? = null,
    val checkpoint_name: String? = null,
    val database_last_backup: String? = null,
    val restored_files: List<String> = emptyList()
)
