/*
 * Result of saving topics, carrying back the saved topic list.
 */
package com.belsavia.smasapp.data.model

/**
 * topics defaults to empty, so an absent list reads as none.
 */
data class TosTopicsSaveResponse(
    val success: Boolean,
    val message: String? = null,
    val topics: List<TosTopicItem> = emptyList(),
    val status_reset_to_draft: Boolean? = null
)
