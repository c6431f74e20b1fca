/*
 * Inserts or replaces an announcement in a list state, matching on id. A null message leaves the
 * list untouched.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem

class MessageListUpserter(
    private val messages: MutableState<List<AnnouncementItem>>,
) : (AnnouncementItem?) -> Unit {
    override operator fun invoke(message: AnnouncementItem?) {
        message ?: return
        val currentIndex = messages.value.indexOfFirst { it.id == message.id }
        // Both branches build a new list. An existing id keeps its position, and a new one goes to
        // the front, so [b, c] plus a becomes [a, b, c].
        messages.value =
            if (currentIndex >= 0) {
                messages.value.toMutableList().also { it[currentIndex] = message }
            } else {
                buildList {
                    add(message)
                    addAll(messages.value)
                }
            }
    }
}
