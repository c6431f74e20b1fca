/*
 * Joins every editable field of a quiz draft question with "::" in a fixed order. Two drafts give
 * the same key whenever all their fields match.
 */
package com.belsavia.smasapp.ui.admin

internal object DraftKeyBuilder : (QuizDraftQuestion) -> String {
    override fun invoke(draft: QuizDraftQuestion): String = listOf(
        draft.type,
        draft.questionText,
        draft.pointsText,
        draft.imageUrlText,
        draft.optionsText,
        draft.optionImageUrlsText,
        draft.answerText,
        draft.expectedAnswersText,
        draft.leftItemsText,
        draft.rightItemsText,
        draft.correctPairsText,
        draft.rankingItemsText,
        draft.correctOrderText,
        draft.itemCountText,
        draft.caseSensitive.toString(),
        draft.partialCredit.toString(),
        draft.rawJson
    ).joinToString("::")
}
