/*
 * Carries a Tos generation result: a success flag, an optional message, record and summary, and
 * lists of generated topics, matrix rows, item-map entries, warnings and validation errors.
 */
package com.belsavia.smasapp.data.model

/**
 * Only success has no default, and every list defaults to empty.
 */
data class TosGenerateResponse(
    val success: Boolean,
    val message: String? = null,
    val tos: TosSummaryItem? = null,
    val summary: TosGenerateSummary? = null,
    val topics: List<TosTopicItem> = emptyList(),
    val matrix: List<TosMatrixRowItem> = emptyList(),
    val item_map: List<TosItemMapEntryItem> = emptyList(),
    val warnings: List<String> = emptyList(),
    val errors: List<TosValidationError> = emptyList()
)
