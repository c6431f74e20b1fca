/*
 * Pairs completion flags with their counts or totals, such as coverageComplete with topicCount and
 * topicHoursTotal, in one immutable value.
 */
package com.belsavia.smasapp.ui.admin.tos

internal data class TosWizardProgress(
    val detailsComplete: Boolean,
    val coverageComplete: Boolean,
    val topicCount: Int,
    val topicHoursTotal: Double,
    val cognitiveComplete: Boolean,
    val cognitiveTotal: Double,
    val matrixComplete: Boolean,
    val matrixItemTotal: Int,
    val itemPlacementComplete: Boolean,
    val itemPlacementCount: Int,
)
