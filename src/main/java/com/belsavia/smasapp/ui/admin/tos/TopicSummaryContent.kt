package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

class TopicSummaryContent(
    private val topicSummary: ExamModel.TosComplianceTopicSummary,
    private val cells: List<ExamModel.TosComplianceCell>,
    private val canViewQuestions: Boolean,
    private val canAddQuestions: Boolean,
    private val onAddQuestion: (ExamModel.TosComplianceCell) -> Unit,
    private val onGenerateAiSuggestions: (ExamModel.TosComplianceCell) -> Unit,
    private val onViewQuestions: (ExamModel.TosComplianceCell) -> Unit,
    private val changed: Int,
) {
/**
 * Recomposes the topic section with the captured arguments.
 */
@Composable
operator fun invoke() {
    // changed is not passed on; only the seven captured values reach TopicSection.
    TopicSection(this.topicSummary, this.cells, this.canViewQuestions, this.canAddQuestions, this.onAddQuestion, this.onGenerateAiSuggestions, this.onViewQuestions)
}

}
