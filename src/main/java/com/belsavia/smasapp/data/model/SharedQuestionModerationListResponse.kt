/*
 * One page of SharedQuestionSummary items; items defaults to an empty list, and total, limit and
 * offset default to zero.
 */
package com.belsavia.smasapp.data.model

data class SharedQuestionModerationListResponse(
    val success: Boolean,
    val message: String? = null,
    val items: List<SharedQuestionSummary> = emptyList(),
    val total: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0
)
