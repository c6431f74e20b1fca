/*
 * Dismiss handler that ignores the id and flag and always completes with a null announcement.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AnnouncementItem

private class ChatOverlayDismissHandler : (Int, Boolean, (AnnouncementItem?) -> Unit) -> Unit {
    override fun invoke(id: Int, regular: Boolean, done: (AnnouncementItem?) -> Unit) {
        done(null)
    }
}
