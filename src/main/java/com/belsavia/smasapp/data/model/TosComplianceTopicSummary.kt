/*
 * Per-topic required, mapped, remaining and excess totals, each defaulting to zero when omitted.
 */
package com.belsavia.smasapp.data.model

data class TosComplianceTopicSummary(
    val tos_topic_id: Int,
    val topic_name: String,
    val required_total: Int = 0,
    val mapped_total: Int = 0,
    val remaining_total: Int = 0,
    val excess_total: Int = 0
)
