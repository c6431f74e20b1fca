/*
 * Captures a label, a grade period and a modifier so they can later be rendered through gradeItem
 * when invoked as a composable.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.StudentOfficialGradePeriod

class PeriodLabelComposable(
    private val label: String,
    private val period: StudentOfficialGradePeriod,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        gradeItem(
            label = label,
            period = period,
            modifier = modifier,
        )
    }
}
