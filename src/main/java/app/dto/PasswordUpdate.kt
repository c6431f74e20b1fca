/*
 * Password change request; username defaults to empty, while both passwords are required.
 */
package app.dto

data class PasswordUpdate(
    val username: String = "",
    val current_password: String,
    val new_password: String
)
