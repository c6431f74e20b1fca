/*
 * Holds one quiz question under edit as text fields, one group per answer style (options, expected
 * answers, matching pairs, ranking order), plus scoring flags and optional identifiers.
 */
package com.belsavia.smasapp.ui.admin

/**
 * Only type is required; numbers such as points and item count are kept as text, both defaulting
 * to "1".
 */
data class QuizDraftQuestion(
    val type: String,
    val questionText: String = "",
    val pointsText: String = "1",
    val imageUrlText: String = "",
    val optionsText: String = "",
    val optionImageUrlsText: String = "",
    val answerText: String = "",
    val expectedAnswersText: String = "",
    val leftItemsText: String = "",
    val rightItemsText: String = "",
    val correctPairsText: String = "",
    val rankingItemsText: String = "",
    val correctOrderText: String = "",
    val itemCountText: String = "1",
    val caseSensitive: Boolean = false,
    val partialCredit: Boolean = false,
    val rawJson: String = "",
    val questionUuid: String? = null,
    val tosTopicId: Int? = null,
    val cognitiveLevel: String? = null,
    val courseOutcome: String = ""
)
