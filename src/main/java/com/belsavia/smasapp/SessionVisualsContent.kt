/*
 * Composable content that hands the captured palette and session-open callback to showSessionList,
 * so the list can fill a no-argument slot.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class SessionVisualsContent(
    private val visuals: AppPalette,
    private val onOpenSession: (StudentHistoryReportDto.SessionSummaryItem) -> Unit
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        showSessionList(visuals, onOpenSession)
    }
}
