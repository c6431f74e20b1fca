/*
 * Totals items, hours and topics; bloom_targets maps string keys to integers, empty by default.
 */
package app.dto

data class TosGenerateSummary(val total_items: Int = 0, val total_hours: Double = 0.0, val topic_count: Int = 0, val bloom_targets: Map<String, Int> = emptyMap())
