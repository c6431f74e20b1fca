/*
 * Describes one file for a system update, with its size as a Long defaulting to 0.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdateFileItem(
    val path: String = "",
    val size: Long = 0L,
    val modified_at: String = ""
)
