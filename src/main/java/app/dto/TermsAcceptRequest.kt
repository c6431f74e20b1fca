/*
 * Terms acceptance request in which version is required and app_version is optional, defaulting to
 * null.
 */
package app.dto

data class TermsAcceptRequest(
    val version: String,
    val app_version: String? = null
)
