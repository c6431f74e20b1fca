package app.dto

/**
 * List fields default to empty, so callers can iterate warnings, errors and matrix without null
 * checks.
 */
data class TosGenerateResponse(
    val success: Boolean,
    val message: String? = null,
    val tos: TosDocument? = null,
    val summary: TosSummary? = null,
    val topics: List<TosTopic> = emptyList(),
    val matrix: List<TosMatrixRow> = emptyList(),
    val item_map: List<TosItemMapEntry> = emptyList(),
    val warnings: List<String> = emptyList(),
    val errors: List<TosValidationError> = emptyList()
)
