package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AnnouncementItem

// Replaces the message with the same id, or prepends it when it is new
internal class MessageUpsert(
    private val messages: MutableState<List<AnnouncementItem>>,
) : (AnnouncementItem?) -> Unit {
    /**
     * A null result is ignored, so the current list stays as it is.
     */
    override fun invoke(updated: AnnouncementItem?) {
        if (updated != null) {
            // Only the first entry with a matching id is replaced; any later duplicates stay.
            val index = messages.value.indexOfFirst { it.id == updated.id }
            messages.value = when {
                // A copy is edited and assigned, so the state sees a new list and recomposes.
                index >= 0 -> messages.value.toMutableList().also { it[index] = updated }
                else -> listOf(updated) + messages.value
            }
        }
    }
}
