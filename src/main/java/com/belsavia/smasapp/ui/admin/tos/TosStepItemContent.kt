/*
 * Adapts step data to StepCheckRow, passing complete as isComplete, isNext as isCurrent and
 * detailText as summary.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun TosStepItemContent(
    step: Int,
    label: String,
    complete: Boolean,
    isNext: Boolean,
    detailText: String
) {
    StepCheckRow(
        number = step,
        label = label,
        isComplete = complete,
        isCurrent = isNext,
        summary = detailText
    )
}
