/*
 * One validation error with field, code and message, each nullable and null by default.
 */
package app.dto

data class TosValidationError(
    val field: String? = null,
    val code: String? = null,
    val message: String? = null
)
