package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a pin or unpin request on the given scope and returns at once. The result arrives through
 * onComplete.
 */
class ScopedCompletionRunner(private val coroutineScope: CoroutineScope) : (Int, Boolean, (Boolean) -> Unit) -> Unit {
    override fun invoke(id: Int, newPinned: Boolean, onComplete: (Boolean) -> Unit) {
        coroutineScope.launch {
            PinAnnouncementRequest(id, newPinned, onComplete)
        }
    }
}
