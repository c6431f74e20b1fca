/*
 * Composable slot that forwards every stored value and callback, unchanged and by name, to
 * QuestionFormEditor. It captures points, cognitive level, topic selection, enabled flag and done
 * callback when built, so the form renders with those exact values each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class ScoreTopicFormContent(
    private val pointsText: String,
    private val onPoints: (String) -> Unit,
    private val showPoints: Boolean,
    private val cognitiveLevel: String,
    private val onLevel: (String) -> Unit,
    private val topicId: Int?,
    private val topicOptions: List<QuizEditorTopicOption>,
    private val onTopic: (QuizEditorTopicOption) -> Unit,
    private val onTopicIdTyped: (String) -> Unit,
    private val enabled: Boolean,
    private val onDone: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = QuestionFormEditor(
        pointsText = pointsText,
        onPoints = onPoints,
        showPoints = showPoints,
        cognitiveLevel = cognitiveLevel,
        onLevel = onLevel,
        topicId = topicId,
        topicOptions = topicOptions,
        onTopic = onTopic,
        onTopicIdTyped = onTopicIdTyped,
        enabled = enabled,
        onDone = onDone,
    )
}
