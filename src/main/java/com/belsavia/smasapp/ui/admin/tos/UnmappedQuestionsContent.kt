/*
 * Hands the compliance data, the count of unmapped questions, the expand state and both callbacks
 * unchanged to ScoreSummary.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosComplianceGlobal

@Composable
fun UnmappedQuestionsContent(global: TosComplianceGlobal, questionsWithoutUuid: Int, expanded: Boolean, onToggle: () -> Unit, canReviewUnmapped: Boolean, onReviewUnmapped: () -> Unit) {
    ScoreSummary(global, questionsWithoutUuid, expanded, onToggle, canReviewUnmapped, onReviewUnmapped)
}
