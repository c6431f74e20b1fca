/*
 * Fills a lazy list with one score card per shown question. Keys and content types come from
 * helper mappers over the same shown list, and each card is built by SlotCardItemContent from the
 * card slots, the result item and the save callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

private class QuestionScoreListBuilder(
    private val shown: List<IndexedValue<QuizTransferAdminQuestion>>,
    private val cardSlots: List<Int>,
    private val resultItem: QuizResultItem,
    private val onSaveQuestionScore: (QuizResultItem, Int, Double) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // When no questions are shown, a placeholder item is emitted, and the items call that
        // follows then adds nothing because its count is zero.
        if (shown.isEmpty()) {
            p1.item(
                content = EmptyQuestionsItem,
            )
        }
        p1.items(
            count = shown.size,
            key = KeyFunction2(QuestionScoreKey, shown),
            contentType = ItemContentMapper(QuestionScoreContentType, shown),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                SlotCardItemContent(
                    shown,
                    cardSlots,
                    resultItem,
                    onSaveQuestionScore,
                ),
            ),
        )
    }
}
