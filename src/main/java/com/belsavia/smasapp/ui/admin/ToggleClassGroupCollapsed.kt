/*
 * Toggles a class group's collapsed state through a shared list of collapsed group keys.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ToggleClassGroupCollapsed(
    private val collapsed: Boolean,
    private val collapsedClassGroups: SnapshotStateList<String>,
    private val groupKey: String
) : Function0<Unit> {
    override fun invoke() {
        // Decides from the collapsed flag captured at creation, not by rereading the list.
        if (collapsed) collapsedClassGroups.remove(groupKey) else collapsedClassGroups.add(groupKey)
    }
}
