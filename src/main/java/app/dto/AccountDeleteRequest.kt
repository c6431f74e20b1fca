/*
 * Carries two required, non-null strings: a password and a confirm value.
 */
package app.dto

data class AccountDeleteRequest(
    val password: String,
    val confirm: String,
)
