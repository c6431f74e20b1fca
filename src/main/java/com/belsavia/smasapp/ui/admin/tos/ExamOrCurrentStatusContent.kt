/*
 * Renders one of two badges: the exam status badge on exam pages, otherwise a badge for the
 * current compliance response's status.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosComplianceResponse

private class ExamOrCurrentStatusContent(
    private val isExamPage: Boolean,
    private val examStatus: ExamStatus,
    private val current: TosComplianceResponse
) {
    @Composable
    fun invoke() {
        if (isExamPage) {
            ExamStatusBadge(examStatus)
        } else {
            StatusBadge(current.status)
        }
    }
}
