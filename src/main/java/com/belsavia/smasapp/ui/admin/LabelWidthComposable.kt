package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes LabelWidth with the captured arguments when its scope recomposes.
 */
internal class LabelWidthComposable(
    private val label: String,
    private val width: Float,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed1: Int) {
        LabelWidth(
            label = label,
            width = width,
            composer = composer,
            compositionContext7 = updateChangedFlags(changed or 1),
        )
    }
}
