/*
 * Builds one text key for a quiz draft by joining its type, all text fields, both flags and raw
 * JSON with "::". Drafts whose fields are all equal get the same key.
 */
package com.belsavia.smasapp.ui.admin

private object QuestionSignature : (QuizDraftQuestion) -> CharSequence {
    override fun invoke(draft: QuizDraftQuestion): CharSequence = listOf(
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
