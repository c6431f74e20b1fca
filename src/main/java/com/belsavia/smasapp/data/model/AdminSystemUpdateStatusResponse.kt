/*
 * Pairs a required success flag with a status that defaults to empty, plus optional message and
 * output.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdateStatusResponse(
    val success: Boolean,
    val status: AdminSystemUpdateStatus = AdminSystemUpdateStatus(),
    val message: String? = null,
    val output: String? = null,
)
