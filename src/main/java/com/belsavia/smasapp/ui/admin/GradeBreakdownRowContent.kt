/*
 * Builds a composable lambda that captures one row's label and its grade, written, performance and
 * exam values, any of which may be null, and draws them with GradeBreakdownRow when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal fun GradeBreakdownRowContent(
    label: String,
    grade: Double?,
    written: Double?,
    performance: Double?,
    exam: Double?,
    modifier: Modifier,
    changed: Int,
    default: Int,
): @Composable () -> Unit = {
    GradeBreakdownRow(
        label,
        grade,
        written,
        performance,
        exam,
        modifier,
    )
}
