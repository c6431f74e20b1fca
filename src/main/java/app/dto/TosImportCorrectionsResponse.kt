/*
 * Only success is required; message defaults to null and corrections to an empty list.
 */
package app.dto

data class TosImportCorrectionsResponse(
    val success: Boolean,
    val message: String? = null,
    val corrections: List<TosImportCorrection> = emptyList()
)
