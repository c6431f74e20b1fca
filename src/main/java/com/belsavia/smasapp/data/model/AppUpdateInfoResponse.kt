/*
 * Describes an available app build: version name and code, APK link and file name, size, notes,
 * and force-update rules with an optional minimum supported version code.
 */
package com.belsavia.smasapp.data.model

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
    val min_supported_version_code: Int? = null,
)
