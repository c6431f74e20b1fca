/*
 * Carries an app build's version, download URL, filename and release notes, plus fields deciding
 * whether an update is required.
 */
package app.dto

/**
 * Every property has a default, so success is true and version_code is 0 when a value is absent.
 */
data class AppUpdateInfoResponse(
    val success: Boolean = true,
    val version_name: String = "",
    val version_code: Int = 0,
    val apk_url: String = "",
    val filename: String = "SMAS.apk",
    val size_label: String? = null,
    val updated_at: String? = null,
    val message: String? = null,
    val release_notes: String? = null,
    val force_update: Boolean = false,
    val min_supported_version_code: Int? = null
)
