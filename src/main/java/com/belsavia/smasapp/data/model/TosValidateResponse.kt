/*
 * Outcome of a validation check, with errors, warnings and an optional summary.
 */
package com.belsavia.smasapp.data.model

/**
 * valid defaults to false, so a missing flag counts as invalid.
 */
data class TosValidateResponse(
    val success: Boolean,
    val valid: Boolean = false,
    val errors: List<TosValidationError> = emptyList(),
    val warnings: List<String> = emptyList(),
    val summary: TosValidateSummary? = null,
    val message: String? = null
)
