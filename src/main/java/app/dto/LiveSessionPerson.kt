/*
 * Describes a person by username, full name and profile picture, all defaulting to empty strings.
 */
package app.dto

data class LiveSessionPerson(
    val username: String = "",
    val full_name: String = "",
    val profile_picture: String = ""
)
