/*
 * Per-topic compliance counts, where the required, mapped, remaining and excess totals each
 * default to zero.
 */
package app.dto

data class TosComplianceTopicSummary(
    val tos_topic_id: Int,
    val topic_name: String,
    val required_total: Int = 0,
    val mapped_total: Int = 0,
    val remaining_total: Int = 0,
    val excess_total: Int = 0
)
