/*
 * Wraps a license list result: a required success flag, a list that defaults to empty, a separate
 * count that defaults to zero, and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseListResponse(
    val success: Boolean,
    val licenses: List<AdminManagedLicenseItem> = emptyList(),
    val count: Int = 0,
    val message: String? = null
)
