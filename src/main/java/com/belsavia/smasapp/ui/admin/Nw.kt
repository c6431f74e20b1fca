package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal fun Nw(
    stepIndex: Int,
    anchors: WindowAnchorStore,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    changed: Int,
): @Composable () -> Unit = {
    // Forwards the captured changed flags with bit 1 set, so the step is forced to recompose
    // rather than reuse the incoming flags.
    AdminTourStep(stepIndex, anchors, onNext, onSkip, composer, this.changed or 1)
}
