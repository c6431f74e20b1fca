/*
 * Shows how the quiz linked to one TOS meets that TOS, fetched once from the admin API. The fetch
 * runs in a LaunchedEffect keyed on the TOS id and on whether the quiz editor is open. It puts
 * either the response or an error text into two remembered states, and the layout picks among
 * error, spinner and content from them. Each topic summary in the response is drawn by
 * TosTopicCellsContent with only that topic's cells and with every action turned off.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosComplianceResponse
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

/**
 * How the quiz linked to a TOS meets it: for each topic, the items each Bloom level requires
 * against the linked quiz's questions tagged with that topic and level (TosTopicCellsContent).
 * The question editor callbacks are the list's; this view offers no editing of its own.
 */
@Composable
fun TosComplianceScreen(
    tosId: Int,
    onBack: () -> Unit,
    onOpenGuidedQuestionEditor: (TosQuestionGuidance) -> Unit = {},
    onOpenQuizEditorById: (Int, QuizEditorQuestionTarget) -> Unit = { _, _ -> },
    onAcceptAiSuggestion: (TosQuestionGuidance, List<AdminQuizQuestionItem>) -> Unit = { _, _ -> },
    isQuizEditorOpen: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Keyed on tosId, so opening a different TOS drops the old response and shows the spinner
    // again.
    val compliance = remember(tosId) { mutableStateOf<TosComplianceResponse?>(null) }
    val errorMessage = remember(tosId) { mutableStateOf<String?>(null) }
    // Loaded again when the quiz editor closes, so questions added there are counted.
    LaunchedEffect(tosId, isQuizEditorOpen) {
        // While the editor is open, nothing is fetched. When it closes, the key changes, the
        // effect restarts, and this check lets the reload through.
        if (isQuizEditorOpen) return@LaunchedEffect
        try {
            val response = AdminRetrofitClient.instance.getTosCompliance(tosId)
            val body = response.body()
            // Both the HTTP status and the body's own success flag must hold; a 200 response with
            // success false counts as a failure.
            if (response.isSuccessful && body?.success == true) {
                compliance.value = body
                // Clearing the error on success keeps a stale message from a previous failed load
                // out of later states.
                errorMessage.value = null
            } else {
                // On failure, any response already loaded stays in `compliance`. The layout below
                // shows the error only when there is no data, so a failed reload after a good load
                // leaves the old figures on screen.
                errorMessage.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load compliance (${response.code()})."
            }
        } catch (e: Exception) {
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load compliance."
        }
    }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("Back to TOS") }
        val data = compliance.value
        when {
            // Checked before the spinner case, so a first load that fails shows its message
            // instead of spinning forever.
            data == null && errorMessage.value != null -> Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.error)
            data == null -> CircularProgressIndicator()
            else -> {
                Text(data.quiz_title ?: "No quiz linked", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(if (data.fully_compliant) "Fully compliant" else "Not yet compliant")
                // Skipped when the response has no global totals; otherwise it reads like "12 /
                // 20" (mapped items out of the required items).
                data.global?.let { TosDetailInfoRow("Mapped items", "${it.mapped_total} / ${it.required_total}") }
                // One block per topic summary, each given only the cells whose tos_topic_id
                // matches. A topic counts as compliant only when nothing is missing and nothing is
                // over: remaining 0 with excess 2 is not compliant.
                data.topic_summary.forEach { topic ->
                    TosTopicCellsContent(
                        cells = data.cells.filter { it.tos_topic_id == topic.tos_topic_id },
                        isTopicCompliant = topic.remaining_total == 0 && topic.excess_total == 0,
                        topicSummary = topic,
                        canAddQuestions = false,
                        onAddQuestion = {},
                        onGenerateAiSuggestions = {},
                        canViewQuestions = false,
                        onViewQuestions = {},
                    )
                }
            }
        }
    }
}
