/*
 * Callback that navigates by pushing the SmasConverterScreen route onto the stack.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class PushStackAction(
    private val stack: SnapshotStateList<Route>
) {
    operator fun invoke() {
        stack.add(SmasConverterScreen.INSTANCE)
    }
}
