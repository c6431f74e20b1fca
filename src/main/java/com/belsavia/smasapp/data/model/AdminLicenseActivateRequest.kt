/*
 * Carries the license key for activation; it is required and has no default.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseActivateRequest(
    val license_key: String
)
