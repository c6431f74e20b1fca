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
    // The Compose compiler supplies the composer and changed flags.
    AdminTourStep(stepIndex, anchors, onNext, onSkip)
}
