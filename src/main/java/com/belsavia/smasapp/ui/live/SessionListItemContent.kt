/*
 * Item content for a lazy list. It finds the session by the index the list passes in, wraps the
 * open callback in a remembered click action, and passes the session's card content to a rounded
 * white surface with a light shadow.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dto.LiveSessionListItem

// Renders one session of the list as a clickable card.
class SessionListItemContent(
    private val items: List<LiveSessionListItem>,
    private val onOpenSession: (LiveSessionListItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so the list must be sized from this same items list;
        // an index past the end throws.
        val session = items[index]
        // Keyed on both the callback and the session, so the action is rebuilt when either changes
        // and reused across recompositions otherwise.
        val onClick = remember(onOpenSession, session) { OpenSessionClick(onOpenSession, session) }
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            shadowElevation = 2.dp,
            content = SessionCardContent(session),
        )
    }
}
