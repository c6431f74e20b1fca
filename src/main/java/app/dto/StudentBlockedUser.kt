/*
 * Pairs a username with a full name, both empty strings by default.
 */
package app.dto

data class StudentBlockedUser(
    val username: String = "",
    val full_name: String = ""
)
