/*
 * Composable content lambda that shows a DeviceUsage through ExamImportService.showResultDetails,
 * passing changed with bit 0 set.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.DeviceUsage
import androidx.compose.runtime.Composer

internal class ReadComposeLambda(
    private val read: DeviceUsage,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, h: Int) = ExamImportService.showResultDetails(read, c, changed or 1)
}
