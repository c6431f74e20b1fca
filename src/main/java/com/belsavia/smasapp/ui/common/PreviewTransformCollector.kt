/*
 * Pointer-input handler that detects pinch and drag gestures on a preview and hands each gesture
 * to a ScalePanUpdater. That updater is built from the same scale range and from the scale, size
 * and position states. No rotation state is passed, so only scale and position can change here.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

class PreviewTransformCollector(
    private val scaleRange: ClosedFloatingPointRange<Float>,
    private val scaleDelegate: MutableFloatState,
    private val previewSizeDelegate: MutableState<IntSize>,
    private val posXDelegate: MutableFloatState,
    private val posYDelegate: MutableFloatState
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(scope: PointerInputScope) {
        // With panZoomLock false, rotation is reported at any point in a gesture, not only when it
        // is detected before pan or zoom.
        scope.detectTransformGestures(
            panZoomLock = false,
            onGesture = ScalePanUpdater(scaleRange, scaleDelegate, previewSizeDelegate, posXDelegate, posYDelegate)
        )
    }
}
