/*
 * Describes an update package's name, size and upload time, with counts and short previews of its
 * safe and blocked entries; the defaults describe a package that does not exist.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdatePackageInfo(
    val exists: Boolean = false,
    val package_name: String = "",
    val package_size: Long = 0,
    val uploaded_at: String = "",
    val safe_count: Int = 0,
    val blocked_count: Int = 0,
    val safe_entries_preview: List<String> = emptyList(),
    val blocked_entries_preview: List<String> = emptyList(),
)
