/*
 * Hides the given message ids for the current user. It saves them to the local cache under a key
 * built from the normalized username and the selected class, drops them from the in-memory list,
 * and resets the error and filter. The finally block clears the clearing flag and closes the
 * confirmation even if saving throws.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AnnouncementItem

class ClearLocalMessagesCoroutine(
    private val studentFeedCache: LocalCacheStore,
    private val username: String?,
    private val idsToHide: List<Int>,
    private val selectedMessageClassId: MutableState<String?>,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val sendError: MutableState<String?>,
    private val selectedFilter: MutableState<String>,
    private val isClearingLocalMessages: MutableState<Boolean>,
    private val showClearConfirmation: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // A blank or whitespace-only class id becomes null, so the key gets null rather than
            // an empty class id.
            val activeClassId = selectedMessageClassId.value?.trim()?.takeIf { it.isNotBlank() }
            val normalizedUsername = LocalCacheStore.normalizeClassId(username)
            // Nothing is stored without a user or without ids to hide
            if (normalizedUsername.isNotBlank() && idsToHide.isNotEmpty()) {
                studentFeedCache.saveHiddenMessages(LocalCacheStore.studentMessagesKey(normalizedUsername, activeClassId), idsToHide)
            }
            // The in-memory list is filtered even when nothing was saved, for example with no
            // username.
            messages.value = messages.value.filterNot { it.id in idsToHide }
            sendError.value = null
            selectedFilter.value = "all"
        } finally {
            isClearingLocalMessages.value = false
            showClearConfirmation.value = false
        }
    }
}
