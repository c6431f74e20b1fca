/*
 * Reports the result of a correction check: success is required, can_commit defaults to false, and
 * every other field is nullable and defaults to null.
 */
package app.dto

data class TosImportCorrectionCheckResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val correction_id: Int? = null,
    val entry: TosImportEntry? = null,
    val quiz_fingerprint: String? = null,
    val can_commit: Boolean = false,
    val commit_block: TosImportBlock? = null
)
