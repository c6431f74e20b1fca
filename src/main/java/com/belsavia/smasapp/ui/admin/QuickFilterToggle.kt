/*
 * Applies a quick-filter tap to the shared quickFilterDelegate state, either making the tapped
 * filter current or falling back to All.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class QuickFilterToggle(private val filter: VisibilityFilter, private val quickFilterDelegate: MutableState<VisibilityFilter>) : Lambda<Unit>(0), Function0<Unit> {

    override public operator fun invoke() {
        val selectedQuickFilter = quickFilterDelegate.value
        val selected = filter
        // Tapping the active filter again falls back to All
        if (selectedQuickFilter == selected && selected != VisibilityFilter.All) {
            quickFilterDelegate.value = VisibilityFilter.All
        } else {
            quickFilterDelegate.value = selected
        }
    }
}
