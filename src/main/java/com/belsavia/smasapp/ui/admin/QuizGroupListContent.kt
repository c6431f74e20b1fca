/*
 * Renders one class group's quizzes as a column of rows of QuizCard, wiring each card to handlers
 * built from the group-level callbacks and the shared selection state. The selection-mode flag in
 * isSelecting and the ordered id list selectedQuizIds are shared by every card and handed to the
 * click and long-press actions, while menuQuiz is handed to the menu action of each card. Each
 * pass rebuilds the rows from group.quizzes, so cards follow that list's order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizListItem

/** Lays out a class group's quizzes as cards: two per row on wide layouts, one per row otherwise. */
internal class QuizGroupListContent(private val isWideLayout: Boolean, private val group: AssessmentClassGroup, private val selectedQuizIds: MutableList<String>, private val onOpenQuizDetail: (AdminQuizListItem) -> Unit, private val onToggleQuizVisibility: (AdminQuizListItem, Boolean) -> Unit, private val onToggleQuizRandom: (AdminQuizListItem, Boolean) -> Unit, private val onToggleQuizResultsRelease: (AdminQuizListItem, Boolean) -> Unit, private val classAccent: Color, private val isSelecting: MutableState<Boolean>, private val menuQuiz: MutableState<AdminQuizListItem?>) {
    @Composable
    operator fun invoke() {
        // Wide: 5 quizzes chunk into rows of 2, 2 and 1; narrow: the same 5 become five
        // single-card rows. An empty group gives no rows and an empty column.
        val rows: List<List<AdminQuizListItem>> = if (isWideLayout) group.quizzes.chunked(2) else group.quizzes.map { listOf(it) }
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            for (rowItems: List<AdminQuizListItem> in rows) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    for (quiz: AdminQuizListItem in rowItems) {
                        // run scopes the per-card values so each card computes its own selection
                        // number and remembered handlers.
                        run {
                            // Reads the shared selection-mode flag, not whether this quiz is
                            // picked; every card in the group gets the same value.
                            val quizSelected: Boolean = isSelecting.value
                            val index: Int = selectedQuizIds.indexOf(quiz.quizId)
                            // 1-based position of the quiz in the selection order: with selected
                            // ids [a, b, c], quiz b gets 2; a quiz not in the list gets null.
                            val selectionNumber: Int? = if (index < 0) null else index + 1
                            // Handlers are remembered per quiz and callback, so recomposition
                            // reuses them until the quiz or callback changes; the selection state
                            // and list are captured as passed in.
                            val onClick: Function0<Unit> = remember(quiz, onOpenQuizDetail) { QuizItemClickAction(quiz, onOpenQuizDetail, isSelecting, selectedQuizIds) }
                            val onLongPress: Function0<Unit> = remember(quiz) { SelectQuizAction(quiz, isSelecting, selectedQuizIds) }
                            val onMenuRequest: Function0<Unit> = remember(quiz) { SelectQuizAction2(quiz, menuQuiz) }
                            val onVisibilityChange: Function1<Boolean, Unit> = remember(onToggleQuizVisibility, quiz) { QuizVisibilityToggleHandler2(onToggleQuizVisibility, quiz) }
                            val onRandomizationChange: Function1<Boolean, Unit> = remember(onToggleQuizRandom, quiz) { QuizRandomToggleHandler2(onToggleQuizRandom, quiz) }
                            val onResultsReleaseChange: Function1<Boolean, Unit> = remember(onToggleQuizResultsRelease, quiz) { ToggleResultsReleaseAction(onToggleQuizResultsRelease, quiz) }
                            // weight(1f, true) gives each card in a row an equal share of the row
                            // width.
                            QuizCard(
                                quiz = quiz,
                                isSelecting = quizSelected,
                                selectionNumber = selectionNumber,
                                onClick = onClick,
                                onLongPress = onLongPress,
                                onMenuRequest = onMenuRequest,
                                onVisibilityChange = onVisibilityChange,
                                onRandomizationChange = onRandomizationChange,
                                onResultsReleaseChange = onResultsReleaseChange,
                                modifier = Modifier.weight(1.0f, true),
                                classAccent = classAccent,
                            )
                        }
                    }

                    // Keeps a lone card in a wide row at half width
                    if (isWideLayout && rowItems.size == 1) {
                        Spacer(Modifier.weight(1.0f, true))
                    }
                }
            }
        }
    }
}
