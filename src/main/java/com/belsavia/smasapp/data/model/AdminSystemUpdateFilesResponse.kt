/*
 * Wraps the system update file list with a count and an optional message; count defaults to 0
 * separately from files.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdateFilesResponse(
    val success: Boolean,
    val files: List<AdminSystemUpdateFileItem> = emptyList(),
    val count: Int = 0,
    val message: String? = null
)
