/*
 * Fills a lazy list scope with one entry per session. The key, content type and content for each
 * entry are built from the same session list, and clicks go to onOpenSession.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.lazy.LazyListScope
import app.dto.LiveSessionListItem

class LazyColumnSessionsBuilder(
    private val list: List<LiveSessionListItem>,
    private val onOpenSession: Function1<LiveSessionListItem, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = this.list
        // The count, key, content type and content providers all index this one list, so they stay
        // in step. If any of them used a different list, an index could be out of range.
        scope.items(
            list.size,
            LazyItemKeyFunction(ItemIdSelector, list),
            LazyItemContentTypeFunction(NullKeyFunction, list),
            SessionListItemContent(list, onOpenSession),
        )
    }
}
