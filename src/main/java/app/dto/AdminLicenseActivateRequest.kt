/*
 * Carries a single license key string, which has no default and cannot be null.
 */
package app.dto

data class AdminLicenseActivateRequest(val license_key: String)
