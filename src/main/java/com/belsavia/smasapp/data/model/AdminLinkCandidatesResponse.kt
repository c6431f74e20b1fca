/*
 * Holds one page of link candidates, where offset, limit, total and has_more carry the paging
 * state and message may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminLinkCandidatesResponse(
    val success: Boolean,
    val items: List<AdminLinkCandidateItem> = emptyList(),
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val has_more: Boolean = false,
    val message: String? = null
)
