/*
 * One topic-by-level cell with required, mapped, remaining and excess counts, all defaulting to
 * zero.
 */
package com.belsavia.smasapp.data.model

data class TosComplianceCell(
    val tos_topic_id: Int,
    val topic_name: String,
    val cognitive_level: String,
    val required: Int = 0,
    val mapped: Int = 0,
    val remaining: Int = 0,
    val excess: Int = 0
)
