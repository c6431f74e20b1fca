/*
 * Composable wrapper that holds one topic summary, its compliance cells, two permission flags and
 * three cell callbacks. When invoked, it passes them unchanged to TopicSection.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceTopicSummary

import app.dto.TosComplianceCell

import androidx.compose.runtime.Composable

class TopicSummaryContent(
    private val topicSummary: TosComplianceTopicSummary,
    private val cells: List<TosComplianceCell>,
    private val canViewQuestions: Boolean,
    private val canAddQuestions: Boolean,
    private val onAddQuestion: (TosComplianceCell) -> Unit,
    private val onGenerateAiSuggestions: (TosComplianceCell) -> Unit,
    private val onViewQuestions: (TosComplianceCell) -> Unit,
    private val changed: Int,
) {
/**
 * Recomposes the topic section with the captured arguments.
 */
@Composable
operator fun invoke() {
    // Arguments follow TopicSection's parameter order. The add, AI-suggestion and view callbacks
    // share one function type, so swapping two of them would still compile.
    TopicSection(this.topicSummary, this.cells, this.canViewQuestions, this.canAddQuestions, this.onAddQuestion, this.onGenerateAiSuggestions, this.onViewQuestions)
}

}
