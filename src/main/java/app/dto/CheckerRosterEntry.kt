/*
 * Holds one roster row; every field defaults to an empty string or false.
 */
package app.dto

data class CheckerRosterEntry(
    val username: String = "",
    val full_name: String = "",
    val student_id: String = "",
    val is_self: Boolean = false,
)
