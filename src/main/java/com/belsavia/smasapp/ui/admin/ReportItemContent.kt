/*
 * Composable wrapper that renders showSubjectStatusCard, passing f and the click callback through
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

internal class ReportItemContent(
    private val f: StudentClassFigures,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { showSubjectStatusCard(f, onClick) }
}
