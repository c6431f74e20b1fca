/*
 * Carries one required quiz_fingerprint string, which has no default value.
 */
package app.dto

data class TosFinalizeRequest(
    val quiz_fingerprint: String
)
