/*
 * Toggles selection for the students now visible: if all are selected it removes them, otherwise
 * it adds the missing ones, leaving other selections untouched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ToggleVisibleSelectionAction(
    private val allVisibleSelected: Boolean,
    private val selectedUsernames: SnapshotStateList<String>,
    private val visibleUsernames: List<String>
) : Function0<Unit> {
    override fun invoke() {
        if (allVisibleSelected) selectedUsernames.removeAll(visibleUsernames.toSet())
        else visibleUsernames.forEach { if (it !in selectedUsernames) selectedUsernames.add(it) }
    }
}
