/*
 * Runs one pointer gesture that zooms and pans a page, writing the result to its scale, offset and
 * per-page scale map. Single-finger drags on an unzoomed page are left for other handlers.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.handlePinchZoom(
    pageScales: SnapshotStateMap<Int, Float>,
    page: Int,
    scale: MutableFloatState,
    offset: MutableState<Offset>
) {
    // Passing false for requireUnconsumed lets the gesture start even after another handler
    // consumed the down event.
    awaitFirstDown(requireUnconsumed = false)
    do {
        val pinch = awaitPointerEvent()
        val pressedCount = pinch.changes.count { it.pressed }
        // Scales within 1% of 1 count as not zoomed
        if (pressedCount > 1 || scale.floatValue > 1.01f) {
            val nextScale = postImageViewerScaleAfterGesture(scale.floatValue, pinch.calculateZoom())
            scale.floatValue = nextScale
            pageScales[page] = nextScale
            writeOffset(
                offset,
                if (nextScale <= 1.01f) Offset.Zero else offset.value + pinch.calculatePan()
            )
            // Consuming pressed changes marks them as used, so other handlers do not also act on
            // this zoom or pan.
            pinch.changes.forEach { if (it.pressed) it.consume() }
        }
    } while (pinch.changes.any { it.pressed })
    // On release, a leftover scale such as 1.005 snaps to exactly 1 with no offset.
    if (scale.floatValue <= 1.01f) {
        scale.floatValue = 1f
        offset.value = Offset.Zero
        pageScales[page] = 1f
    }
}
