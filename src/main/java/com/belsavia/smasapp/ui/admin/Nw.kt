package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class Nw(
    private val stepIndex: Int,
    private val anchors: WindowAnchorStore,
    private val onNext: () -> Unit,
    private val onSkip: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Forwards the captured changed flags with bit 1 set, so the step is forced to recompose
        // rather than reuse the incoming flags.
        AdminTourStep(stepIndex, anchors, onNext, onSkip, composer, this.changed or 1)
    }
}
