/*
 * Draws one announcement row in a lazy list. It looks up the creator in AvatarCache and wraps
 * DocMessageContent in a translucent, outlined Surface.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.ui.common.AvatarCache
import app.dto.AnnouncementItem

internal class ClassListItemContent(
    private val items: List<AnnouncementItem>,
    private val colors: androidx.compose.material3.ColorScheme,
    private val secondaryText: Color,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        val decorated = AvatarCache.lookup(item.created_by())
        // When the cache has no entry for the creator, the row emits nothing.
        if (decorated != null) {
            Surface(
                shape = F.e_2.b(12),
                color = j0.s_2.c(colors.surface, 0.65f),
                border = Z4.w4_2.a(j0.s_2.c(colors.outline, 0.25f), 1),
            ) {
                DocMessageContent(item, secondaryText, decorated, colors)
            }
        }
    }
}
