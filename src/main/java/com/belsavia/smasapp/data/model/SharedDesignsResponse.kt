/*
 * Wraps a list of shared designs with success, message and institution membership, all defaulted.
 */
package com.belsavia.smasapp.data.model

data class SharedDesignsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val shared_designs: List<SharedDesignItem> = emptyList(),
    val institution_member: Boolean = false
)
