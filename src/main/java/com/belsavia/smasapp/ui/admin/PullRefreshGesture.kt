/*
 * Tracks one drag and decides whether it refreshes the educator class materials. Only downward
 * moves of the first pressed pointer count, and only while canPullRefresh returns true. A damped
 * offset is mirrored into pullOffset for display. After release, a long enough pull launches
 * refreshEducatorClassMaterials on coroutineScope with the shared states, unless a load or refresh
 * is already under way.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min

internal suspend fun AwaitPointerEventScope.awaitPullRefreshGesture(
    canPullRefresh: () -> Boolean,
    coroutineScope: CoroutineScope,
    pullOffset: MutableFloatState,
    isLoading: MutableState<Boolean>,
    isPullRefreshing: MutableState<Boolean>,
    onGetCachedEducatorClassMaterials: Function3<*, *, *, *>,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    onReplaceEducatorClassMaterials: Function<*>,
    errorMessage: MutableState<String?>,
    materials: MutableState<List<EducatorClassMaterial>>
) {
    val down = awaitFirstDown()
    var offset = 0f
    var shouldRefresh = false
    // Follow the first pointer until every pointer is released; the shown offset is damped and capped.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.firstOrNull { it.id == down.id }
        if (change != null) {
            val delta = change.positionChange().y
            if (delta > 0f && canPullRefresh()) {
                offset += delta
                // A raw pull of 100 shows 40. A raw pull of 180 would give 72, which is also the
                // cap.
                pullOffset.floatValue = min(72f, offset / 2.5f)
                change.consume()
            }
            // The threshold uses the raw sum, not the damped value. Upward moves never lower it,
            // so pulling 130 down and then back up still refreshes.
            shouldRefresh = offset > 120f
        }
        if (!event.changes.any { it.pressed }) {
            break
        }
    }
    if (shouldRefresh) {
        // While busy, the gesture only resets the indicator, so it starts no second refresh.
        if (isLoading.value || isPullRefreshing.value) {
            pullOffset.floatValue = 0f
        } else {
            coroutineScope.launch {
                refreshEducatorClassMaterials(
                    onGetCachedEducatorClassMaterials,
                    ownerAdminUsername,
                    classInfo,
                    onReplaceEducatorClassMaterials,
                    isPullRefreshing,
                    isLoading,
                    errorMessage,
                    materials,
                    pullOffset
                )
            }
        }
    } else {
        pullOffset.floatValue = 0f
    }
}
