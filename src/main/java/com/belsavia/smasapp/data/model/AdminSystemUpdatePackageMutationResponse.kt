/*
 * Carries the result of a call that changes an update package, reporting selected, applied and
 * blocked paths, an optional backup name and the package's resulting details.
 */
package com.belsavia.smasapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the package_info field from the JSON key "package", because of its SerializedName
 * annotation.
 */
data class AdminSystemUpdatePackageMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val selected_count: Int = 0,
    val selected_paths_preview: List<String> = emptyList(),
    val blocked_paths: List<String> = emptyList(),
    @SerializedName("package") val package_info: AdminSystemUpdatePackageInfo? = null,
    val applied_count: Int = 0,
    val backup_name: String? = null,
    val applied_entries_preview: List<String> = emptyList(),
    val blocked_entries: List<String> = emptyList(),
)
