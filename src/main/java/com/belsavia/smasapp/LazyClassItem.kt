/*
 * Renders one lazy-list row by looking up the ClassVisuals entry at the given index and drawing it
 * with ScheduleSection in the shared palette.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import model.ClassVisuals

class LazyClassItem(
    private val items: List<ClassVisuals>,
    private val visualsInlined: AppPalette
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(`$this$items`: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within items, or the list lookup throws.
        val item = (items[index])
        ScheduleSection(colors = visualsInlined, item = item)
    }
}
