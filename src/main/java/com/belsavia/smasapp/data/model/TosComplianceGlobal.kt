/*
 * Overall totals: required, mapped, remaining and excess counts plus quiz-question tagging
 * figures, every one defaulting to zero.
 */
package com.belsavia.smasapp.data.model

data class TosComplianceGlobal(
    val required_total: Int = 0,
    val mapped_total: Int = 0,
    val remaining_total: Int = 0,
    val excess_total: Int = 0,
    val total_quiz_questions: Int = 0,
    val tagged_questions: Int = 0,
    val untagged_questions: Int = 0,
    val orphaned_mappings: Int = 0
)
