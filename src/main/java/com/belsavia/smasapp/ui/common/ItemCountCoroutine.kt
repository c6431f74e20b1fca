package com.belsavia.smasapp.ui.common

import app.dto.PlatformAnnouncement
import kotlinx.coroutines.CoroutineScope

// Marks the item as seen.
class ItemCountCoroutine(private val controller: ItemStore, private val item: PlatformAnnouncement) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The id is wrapped in a one-element list, so only this item is marked seen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.markSeen(listOf(item.id))
    }
}
