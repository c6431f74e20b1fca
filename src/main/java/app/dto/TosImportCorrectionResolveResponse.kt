/*
 * Result of resolving an import correction; success is required, other fields default to null,
 * except warnings, an empty list.
 */
package app.dto

data class TosImportCorrectionResolveResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val correction_id: Int? = null,
    val question_uuid: String? = null,
    val destination: String? = null,
    val warnings: List<TosImportWarning> = emptyList(),
    val quiz_fingerprint: String? = null
)
