/*
 * Renders the empty-state row of the class-posts list. A themed message sits top-start in a box
 * padded below by the given gap. Because invoke is an extension on LazyItemScope, it can only run
 * inside a lazy list item.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private class EmptyClassPostsItem(
    private val itemGap: Dp,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier.padding(bottom = itemGap),
            contentAlignment = Alignment.TopStart,
        ) {
            ThemedLabel(
                text = "No class posts yet. Share a class-related note, work, or question.",
            )
        }
    }
}
