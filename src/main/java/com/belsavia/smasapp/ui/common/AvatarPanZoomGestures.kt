/*
 * Listens for pinch and pan gestures on the avatar preview and feeds each event to an
 * AvatarPanZoomHandler, which updates the scale and position states the layer transform reads.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlin.ranges.ClosedFloatingPointRange

/** 핀치 줌·팬 제스처 감지 — [AvatarPanZoomHandler] 로 처리. */
internal suspend fun PointerInputScope.detectAvatarPanZoom(
    scaleRange: ClosedFloatingPointRange<Float>,
    scale: MutableFloatState,
    previewSize: MutableState<IntSize>,
    posX: MutableFloatState,
    posY: MutableFloatState,
) {
    // Suspends until the pointer input is cancelled.
    detectTransformGestures(
        onGesture = AvatarPanZoomHandler(scaleRange, scale, previewSize, posX, posY),
    )
}
