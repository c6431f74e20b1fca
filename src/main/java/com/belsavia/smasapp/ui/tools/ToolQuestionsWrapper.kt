/*
 * Forwards role, tool id, questions, the refresh value and the response-opening callback unchanged
 * to QuestionResponses.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolFormQuestion

@Composable
fun ToolQuestionsWrapper(role: String, toolId: Int, questions: List<ToolFormQuestion>, refresh: Int, onOpenResponse: (Int) -> Unit) {
    QuestionResponses(role, toolId, questions, refresh, onOpenResponse)
}
