/*
 * Builds the full-screen view of one student's quiz result as a vertical stack: a gradient header
 * with title, subtitle, close button and score summary, a horizontally scrolling row of filter
 * chips, and a scrollable list of question cards. The chips write to the shared filter state,
 * while the list renders the shown and cardSlots values supplied by the caller, so the caller must
 * derive shown from filter for a chip choice to change the list. Per-question score edits flow out
 * through onSaveQuestionScore together with resultItem.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminQuestionEvaluationItem
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse

/** Content of a student's result detail: header with score summary, question filter chips and the question list. */
internal class QuizResultDetailContent(private val onDismiss: () -> Unit, private val detail: AdminStudentResultDetailResponse, private val subtitle: String, private val percentageText: String, private val correctCount: Int, private val questions: List<AdminQuestionEvaluationItem>, private val filter: MutableState<ItemKind?>, private val shown: List<IndexedValue<AdminQuestionEvaluationItem>>, private val cardSlots: List<Int>, private val resultItem: AdminStudentQuizResultItem, private val onSaveQuestionScore: (AdminQuestionEvaluationItem, Int, Double) -> Unit) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color(0xFF53208F), Color(0xFF2C144A))))
                    .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row {
                    // weight(1f) lets the title column take all width left after the close button,
                    // so a long title wraps to two lines and then ellipsizes instead of pushing
                    // the button off the row.
                    Column(
                        modifier = Modifier.weight(1.0f, true).padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // A null quizTitle falls back to a fixed label.
                        Text(
                            detail.quizTitle ?: "Quiz Detail",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text(subtitle, color = Color(0xFFE5D9FA), style = MaterialTheme.typography.bodySmall)
                    }

                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }

                Row(
                    modifier = Modifier.padding(end = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ScoreBadge(percentageText, true)

                    val size = questions.size
                    // Counts come from the caller's correctCount and the questions list; the last
                    // segment uses the singular only at exactly one, so 1 gives "1 question" while
                    // 0 or 4 give "0 questions" or "4 questions".
                    Text(
                        "${formatScore(detail.data.score)}/${formatScore(detail.data.total)} pts · $correctCount/$size correct · ${if (size == 1) "1 question" else "$size questions"}",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // horizontalScroll lets the chips run past the screen width when there are more kinds
            // than fit.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One chip per ItemKind entry, in declaration order.
                for (kind: ItemKind in ItemKind.entries) {
                    // Enum entries are singletons, so identity comparison matches equality; a null
                    // filter leaves every chip unselected.
                    val selected: Boolean = filter.value === kind
                    // Remembered with filter and kind as keys, so each chip keeps one click action
                    // across recompositions.
                    val onClick: Function0<Unit> = remember(filter, kind) { SetFilterOption(kind, filter) }
                    FilterChip(
                        selected = selected,
                        onClick = onClick,
                        label = { FilterChipLabel(kind, questions)() },
                    )
                }
            }

            // weight(1f) makes the list fill the height left under the header and chips, so it
            // scrolls on its own while they stay fixed; the bottom padding keeps the last card
            // clear of the edge.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1.0f, true),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = QuestionScoreListContent(shown, cardSlots, resultItem, onSaveQuestionScore),
            )
        }
    }
}
