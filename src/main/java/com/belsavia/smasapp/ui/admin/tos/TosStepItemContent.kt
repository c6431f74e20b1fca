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
    // Thin pass-through that forwards every argument unchanged to StepCheckRow.
    StepCheckRow(
        step = step,
        label = label,
        complete = complete,
        isNext = isNext,
        detailText = detailText
    )
}
