package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes GradeBadge with the arguments captured at the first call.
 */
class GradeItemRenderer(
    private val label: String,
    private val grade: Double?,
    private val color: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        GradeBadge(
            label = label,
            grade = grade,
            color = color,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
            default = this.default
        )
    }
}
