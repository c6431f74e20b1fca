/*
 * Captures saved BloomLevel items with their another-attempt and discard callbacks as composable
 * content, forwarding them to ExamImportService.showResultsByStatus with changed bit 0 set.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composer

internal class SavedAttemptsContent(
    private val saved: List<BloomLevel>,
    private val onAnotherAttempt: (BloomLevel) -> Unit,
    private val onDiscard: (BloomLevel) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, h: Int) = ExamImportService.showResultsByStatus(saved, onAnotherAttempt, onDiscard, c, changed or 1)
}
