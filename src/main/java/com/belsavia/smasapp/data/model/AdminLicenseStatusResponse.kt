/*
 * Bundles a license status reply; only success has no default, and message alone may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseStatusResponse(
    val success: Boolean,
    val license: AdminLicenseState = AdminLicenseState(),
    val access_allowed: Boolean = false,
    val access_message: String = "",
    val usage: AdminLicenseUsage = AdminLicenseUsage(),
    val server_urls: AdminLicenseServerUrls = AdminLicenseServerUrls(),
    val message: String? = null
)
