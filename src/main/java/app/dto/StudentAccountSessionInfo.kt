/*
 * Pairs an authenticated flag with a type string, so a no-argument instance reads as
 * unauthenticated.
 */
package app.dto

data class StudentAccountSessionInfo(
    val authenticated: Boolean = false,
    val type: String = ""
)
