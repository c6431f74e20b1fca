/*
 * Builds a full-screen tutorial overlay that moves the target rectangle into the overlay's local
 * coordinates before passing it to TourStepOverlay. A remembered offset is refreshed after each
 * composition by DialogWindowOffsetCapture. The translation adds that offset to the anchor store's
 * windowScreenOffset, and the resulting rectangle drives how the step highlights its target.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

fun TutorialOverlay(
    anchors: WindowAnchorStore,
    targetRect: Rect?,
    density: Density,
    step: TourStep,
    stepIndex: Int,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    isLastStep: Boolean,
): @Composable () -> Unit = {
    val view = LocalView.current
    val windowOffset = remember {
        // This value is read during composition, so when the side effect captures a changed
        // offset, the content recomposes and retranslates the target. The first frame still uses
        // the initial value.
        mutableStateOf(Offset.b)
    }
    // Keeps windowOffset in sync with the hosting view after every composition.
    SideEffect(DialogWindowOffsetCapture(view = view, target = windowOffset))
    val sourceToLocal = anchors.windowScreenOffset + windowOffset.value
    val localTarget = targetRect?.translate(sourceToLocal)
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // A null targetRect stays null after translation, so steps without a target reach
        // TourStepOverlay with none.
        TourStepOverlay(
            density = density,
            targetRect = localTarget,
            step = step,
            stepIndex = stepIndex,
            onSkip = onSkip,
            onNext = onNext,
            isLastStep = isLastStep,
        )
    }
}
