/*
 * Carries the outcome of a change request, and every field except success defaults to null.
 */
package com.belsavia.smasapp.data.model

data class TosMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val tos_id: Int? = null,
    val tos: TosSummaryItem? = null,
    val status_reset_to_draft: Boolean? = null
)
