/*
 * Retake requests reply; requests default to empty and message to null.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileRetakeRequestsResponse(
    val success: Boolean,
    val requests: List<AdminRetakeRequestItem> = emptyList(),
    val message: String? = null,
)
