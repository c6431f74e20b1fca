/*
 * Repeats the pinch-zoom handler once per gesture, from first finger down until all fingers lift,
 * and keeps looping for as long as the pointer input scope runs.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.zoomOnEachGesture(
    pageScales: SnapshotStateMap<Int, Float>,
    page: Int,
    scale: MutableFloatState,
    offset: MutableState<Offset>
) {
    awaitEachGesture {
        handlePinchZoom(pageScales, page, scale, offset)
    }
}
