/*
 * Reports success, an optional message, and a processed count that defaults to zero.
 */
package com.belsavia.smasapp.data.model

data class AdminBulkRetakeActionResponse(
    val success: Boolean,
    val message: String? = null,
    val processed_count: Int = 0,
)
