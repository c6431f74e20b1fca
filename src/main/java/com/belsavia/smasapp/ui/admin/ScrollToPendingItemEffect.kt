package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

/**
 * Consumes a one-shot scroll request: does nothing while no target id is pending, and clears the
 * id afterwards so the request never repeats.
 */
private suspend fun ScrollToPendingItemEffect(
    pendingScrollTargetId: MutableState<Int?>,
    pendingItemBringIntoView: Map<Int, BringIntoViewRequester>
) {
    val id = pendingScrollTargetId.value ?: return
    // Waits 150 ms before asking, giving the target item time to be composed and register its
    // requester.
    delay(150)
    // A failed bring-into-view request is ignored; the pending target is cleared either way.
    runCatching {
        // An id with no registered requester is skipped silently.
        pendingItemBringIntoView[id]?.bringIntoView()
    }
    pendingScrollTargetId.value = null
}
