/*
 * Carries one required admin username with no default, so every caller must supply it.
 */
package app.dto

data class StudentContextSelectRequest(
    val admin_username: String
)
