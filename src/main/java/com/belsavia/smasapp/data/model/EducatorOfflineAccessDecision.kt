/*
 * Pairs an allowed flag with an access state and a message.
 */
package com.belsavia.smasapp.data.model

/**
 * No field has a default, so all three must be supplied.
 */
data class EducatorOfflineAccessDecision(
    val allowed: Boolean,
    val accessState: EducatorAccessState,
    val message: String
)
