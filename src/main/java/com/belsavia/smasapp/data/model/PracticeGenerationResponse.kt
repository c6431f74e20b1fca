/*
 * Carries a practice-generation outcome: a success flag, counts measured against target_count that
 * default to 0, and an optional state, retry delay in seconds and message that default to null.
 */
package com.belsavia.smasapp.data.model

data class PracticeGenerationResponse(
    val success: Boolean,
    val state: String? = null,
    val target_count: Int = 0,
    val approved_reusable_count: Int = 0,
    val pending_generated_count: Int = 0,
    val student_shortage_count: Int = 0,
    val generation_shortage_count: Int = 0,
    val generated_count: Int = 0,
    val accepted_pending_count: Int = 0,
    val retry_after_seconds: Int? = null,
    val message: String? = null,
)
