/*
 * Holds a required username, an optional display name, and an is_primary flag that defaults to
 * false.
 */
package app.dto

data class RegistrationInstructorOption(
    val username: String,
    val display_name: String? = null,
    val is_primary: Boolean = false,
)
