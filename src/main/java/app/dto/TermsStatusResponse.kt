/*
 * Holds terms version, acceptance and link; success and accepted default to false.
 */
package app.dto

data class TermsStatusResponse(
    val success: Boolean = false,
    val message: String? = null,
    val version: String? = null,
    val accepted: Boolean = false,
    val url: String? = null
)
