/*
 * Backup import result; unset optional fields default to null or an empty list.
 */
package app.dto

data class AdminBackupImportResponse(
    val success: Boolean,
    val message: String? = null,
    val checkpoint_name: String? = null,
    val database_last_backup: String? = null,
    val restored_files: List<String> = emptyList()
)
