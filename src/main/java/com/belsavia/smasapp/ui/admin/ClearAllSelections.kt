/*
 * Resets the clear-chat options so only messages stay ticked and links, pinned items, media and
 * documents are unticked, then opens the confirmation prompt.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearAllSelections(
    private val clearMessages: MutableState<Boolean>,
    private val clearLinks: MutableState<Boolean>,
    private val clearPinned: MutableState<Boolean>,
    private val clearMedia: MutableState<Boolean>,
    private val clearDocuments: MutableState<Boolean>,
    private val showClearConfirmation: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        clearMessages.value = true
        clearLinks.value = false
        clearPinned.value = false
        clearMedia.value = false
        clearDocuments.value = false
        // The prompt is shown last, so it opens with the defaults already set.
        showClearConfirmation.value = true
    }
}
