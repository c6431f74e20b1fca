/*
 * Wraps one required confirmation_code string, which has no default.
 */
package app.dto

data class EducatorClassDeleteRequest(
    val confirmation_code: String
)
