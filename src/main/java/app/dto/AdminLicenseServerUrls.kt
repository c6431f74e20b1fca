/*
 * Holds two strings, activate and refresh, each defaulting to empty when omitted.
 */
package app.dto

data class AdminLicenseServerUrls(
    val activate: String = "",
    val refresh: String = "",
)
