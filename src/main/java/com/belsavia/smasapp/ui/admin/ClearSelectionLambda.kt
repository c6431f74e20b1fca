/*
 * Clears the shared snapshot list of selected usernames when invoked, leaving none selected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

class ClearSelectionLambda(
    private val selectedUsernames: SnapshotStateList<String>
) : Function0<Unit> {
    override fun invoke() {
        selectedUsernames.clear()
    }
}
