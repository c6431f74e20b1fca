package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Recompose entry for GradeBreakdownRow. It replays the captured arguments with the original
 * change and default bitmasks.
 */
internal class GradeBreakdownRowContent(
    private val label: String,
    private val grade: Double?,
    private val written: Double?,
    private val performance: Double?,
    private val exam: Double?,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        GradeBreakdownRow(
            label,
            grade,
            written,
            performance,
            exam,
            modifier,
            composer,
            updateChangedFlags(this.changed or 1),
            default,
        )
    }
}
