/*
 * Totals for a generated summary; any omitted constructor argument defaults to zero or an empty
 * map.
 */
package com.belsavia.smasapp.data.model

data class TosGenerateSummary(
    val total_items: Int = 0,
    val total_hours: Double = 0.0,
    val topic_count: Int = 0,
    val bloom_targets: Map<String, Int> = emptyMap(),
)
