package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionTranscriptLine

// Maps a lazy-list index to the key of the item at that index.
class ItemKeyMapper2(
    private val key: Function1<Any?, Any>,
    private val items: List<LiveSessionTranscriptLine>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // The index must be within items; the key function receives the element, not the index.
        return key(this@ItemKeyMapper2.items.get(index))
    }
}
