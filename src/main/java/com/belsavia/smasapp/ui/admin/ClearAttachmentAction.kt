/*
 * Click handler that removes the pending announcement attachment by setting the shared state it
 * was given to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearAttachmentAction(
    private val pendingAttachment: MutableState<*>
) : () -> Unit {
    override operator fun invoke() {
        (pendingAttachment as? MutableState<AnnouncementAttachment?>)?.value = null
    }
}
