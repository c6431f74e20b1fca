/*
 * Holds a user record whose ID defaults to 0 and whose username and email default to empty
 * strings.
 */
package app.dto

data class EducatorSubscriptionUserDto(
    val id: Int = 0,
    val username: String = "",
    val email: String = "",
)
