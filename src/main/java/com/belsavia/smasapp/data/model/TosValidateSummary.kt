/*
 * Totals reported alongside a validation result.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field defaults to zero or false.
 */
data class TosValidateSummary(
    val total_items: Int = 0,
    val total_hours: Double = 0.0,
    val topic_count: Int = 0,
    val has_generated_blueprint: Boolean = false
)
