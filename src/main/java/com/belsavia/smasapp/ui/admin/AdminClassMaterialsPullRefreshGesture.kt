/*
 * Follows one pointer from first touch to release and turns a long enough downward pull into a
 * forced reload of the class materials. While the finger moves, pullOffset tracks a damped version
 * of the drag. After release, the gesture either launches a reload in coroutineScope or snaps the
 * offset back to zero. The reload goes through loadMaterials with the shared loading, refreshing,
 * error and materials states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

import com.belsavia.smasapp.data.model.AdminClassMaterialItem
import com.belsavia.smasapp.data.model.StudentClassSummary

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdminClassMaterialsPullRefreshGesture(
    private val canPullRefresh: () -> Boolean,
    private val coroutineScope: CoroutineScope,
    private val pullOffset: MutableFloatState,
    private val isLoading: MutableState<Boolean>,
    private val isPullRefreshing: MutableState<Boolean>,
    private val onGetCachedEducatorClassMaterials: suspend (adminUsername: String, classKey: String) -> List<AdminClassMaterialItem>,
    private val ownerAdminUsername: String?,
    private val classInfo: StudentClassSummary,
    private val onReplaceEducatorClassMaterials: suspend (adminUsername: String?, classKey: String, materials: List<AdminClassMaterialItem>) -> Unit,
    private val errorMessage: MutableState<String?>,
    private val materials: MutableState<List<AdminClassMaterialItem>>
) : suspend AwaitPointerEventScope.() -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // With requireUnconsumed = false, the gesture still starts when the down event was already
        // consumed elsewhere.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        var totalDragY = 0f
        var passed = false
        var event = scope.awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            // Only the pointer that first went down is followed, and changes from other fingers
            // are ignored.
            val changed = event.changes.firstOrNull { it.id == down.id }
            if (changed != null) {
                val delta = changed.positionChange().y
                // Downward drag is damped and capped; dragging past the threshold arms a refresh.
                if (delta > 0f && canPullRefresh()) {
                    totalDragY += delta
                    // The offset is the drag divided by 2.5 and capped at 72. A 100-pixel pull
                    // gives 40, and any pull of 180 or more stops at 72.
                    pullOffset.floatValue = min(72f, totalDragY / 2.5f)
                    changed.consume()
                }
                // The threshold is recomputed on each event, but totalDragY only grows. Once the
                // drag passes 120 the refresh stays armed, and upward motion never disarms it.
                passed = totalDragY > 120f
            }
            // The loop ends once no pointer in the event is still pressed, which happens on
            // release.
            if (!event.changes.any { it.pressed }) break
            event = scope.awaitPointerEvent(PointerEventPass.Main)
        }
        // No refresh starts while a load or refresh is already running. In that case the offset
        // just resets.
        if (passed && !isLoading.value && !isPullRefreshing.value) {
            coroutineScope.launch {
                loadMaterials(
                    onGetCachedEducatorClassMaterials = onGetCachedEducatorClassMaterials,
                    ownerAdminUsername = ownerAdminUsername,
                    classInfo = classInfo,
                    onReplaceEducatorClassMaterials = onReplaceEducatorClassMaterials,
                    isPullRefreshing = isPullRefreshing,
                    isLoading = isLoading,
                    errorMessage = errorMessage,
                    materials = materials,
                    force = true
                )
                // The offset is reset only after loadMaterials returns, so the pulled indicator
                // stays in place for the whole reload.
                pullOffset.floatValue = 0f
            }
        } else {
            pullOffset.floatValue = 0f
        }
    }
}
