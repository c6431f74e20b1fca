/*
 * Holds a post author's username, full name and profile picture, each defaulting to an empty
 * string.
 */
package app.dto

data class ClassPostAuthor(
    val username: String = "",
    val full_name: String = "",
    val profile_picture: String = ""
)
