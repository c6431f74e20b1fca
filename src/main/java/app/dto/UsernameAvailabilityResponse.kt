/*
 * Username availability check result; message is optional and defaults to null.
 */
package app.dto

data class UsernameAvailabilityResponse(
    val available: Boolean,
    val message: String? = null,
)
