/*
 * Content slot that passes role, tool id, questions, the refresh value and the open-response
 * callback unchanged to QuestionResponses.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

class QuestionListContent(
    private val role: String,
    private val toolId: Int,
    private val questions: List<app.dto.ToolFormQuestion>,
    private val refresh: Int,
    private val onOpenResponse: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        QuestionResponses(
            role, toolId, questions, refresh,
            onOpenResponse
        )
    }
}
