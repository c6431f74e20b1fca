/*
 * Draws a single question evaluation card for one row of a lazy list. The row position picks an
 * indexed question. Its original index gives both the card number and a colour slot in the
 * assessment palette. The card also receives the shared result item and the save-score content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.AdminQuestionEvaluationItem
import app.dto.AdminStudentQuizResultItem

/**
 * Renders one per-question scoring card.
 */
internal class SlotCardItemContent(
    private val items: List<IndexedValue<*>>,
    private val cardSlots: List<Int>,
    private val resultItem: AdminStudentQuizResultItem,
    private val onSaveQuestionScore: @Composable RowScope.() -> Unit,
) : FourArgAction {
    @Composable
    override fun invoke(
        scope: LazyItemScope?,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val indexedQuestion = items[index]
        // The row position and the original index can differ: a row holding IndexedValue(3, q)
        // with cardSlots [1, 2] gets originalIndex 3, which falls outside cardSlots.
        val originalIndex = indexedQuestion.index
        val question = indexedQuestion.value as AdminQuestionEvaluationItem
        val palette = getAssessmentCardPalette()
        // Questions without an assigned slot use the first palette entry.
        val slot = cardSlots.getOrElse(originalIndex) { 0 }
        QuestionEvaluationCard(
            question = question,
            index = originalIndex,
            colors = palette[slot] as AssessmentCardColors,
            resultItem = resultItem,
            onSaveScore = onSaveQuestionScore,
            composer = composer,
        )
    }
}
