/*
 * Reports whether a backup was created, with its name, message and written files.
 */
package app.dto

data class AdminBackupCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val backup_name: String? = null,
    val database_last_backup: String? = null,
    val written_files: List<String> = emptyList()
)
