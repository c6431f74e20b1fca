/*
 * Wraps a single required credential string, which has no default value.
 */
package app.dto

data class GoogleAuthRequest(
    val credential: String,
)
