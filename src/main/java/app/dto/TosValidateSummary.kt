/*
 * Totals of items, hours and topics, and whether a blueprint was generated.
 */
package app.dto

data class TosValidateSummary(
    val total_items: Int = 0,
    val total_hours: Double = 0.0,
    val topic_count: Int = 0,
    val has_generated_blueprint: Boolean = false
)
