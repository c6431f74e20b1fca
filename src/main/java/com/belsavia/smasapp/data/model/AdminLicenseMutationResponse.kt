/*
 * Wraps the result of one license change; the returned license and the message may both be null.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseMutationResponse(
    val success: Boolean,
    val license: AdminManagedLicenseItem? = null,
    val message: String? = null
)
