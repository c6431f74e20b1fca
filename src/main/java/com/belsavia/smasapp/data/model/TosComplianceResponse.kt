/*
 * Carries a compliance report; every field except success defaults to null, an empty list, zero or
 * false, so a sparse reply still builds.
 */
package com.belsavia.smasapp.data.model

data class TosComplianceResponse(
    val success: Boolean,
    val tos_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val quiz_title: String? = null,
    val status: String? = null,
    val cells: List<TosComplianceCell> = emptyList(),
    val topic_summary: List<TosComplianceTopicSummary> = emptyList(),
    val global: TosComplianceGlobal? = null,
    val questions_without_uuid: Int = 0,
    val fully_compliant: Boolean = false,
    val message: String? = null
)
