/*
 * Holds a TOS validation outcome; absent valid reads false, absent errors and warnings empty.
 */
package app.dto

data class TosValidateResponse(
    val success: Boolean,
    val valid: Boolean = false,
    val errors: List<TosValidationError> = emptyList(),
    val warnings: List<String> = emptyList(),
    val summary: TosValidateSummary? = null,
    val message: String? = null
)
