/*
 * Fire-and-forget pin toggle: each call launches PinAnnouncementRequest in the given scope and
 * returns at once, and onComplete is passed along for the outcome.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedCompletionRunner(private val coroutineScope: CoroutineScope) : (Int, Boolean, (AnnouncementItem?) -> Unit) -> Unit {
    override fun invoke(id: Int, newPinned: Boolean, onComplete: (AnnouncementItem?) -> Unit) {
        coroutineScope.launch {
            PinAnnouncementRequest(id, newPinned, onComplete)
        }
    }
}
