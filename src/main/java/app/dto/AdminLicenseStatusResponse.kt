/*
 * Reports license state, whether access is allowed, usage and server URLs in one reply.
 */
package app.dto

/**
 * access_allowed defaults to false when it is not given.
 */
data class AdminLicenseStatusResponse(
    val success: Boolean,
    val license: AdminLicenseState = AdminLicenseState(),
    val access_allowed: Boolean = false,
    val access_message: String = "",
    val usage: AdminLicenseUsage = AdminLicenseUsage(),
    val server_urls: AdminLicenseServerUrls = AdminLicenseServerUrls(),
    val message: String? = null
)
