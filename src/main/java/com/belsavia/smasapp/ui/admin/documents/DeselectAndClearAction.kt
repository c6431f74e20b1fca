/*
 * A no-argument callable that removes its key from the shared selection set and then clears the
 * pending takeover.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class DeselectAndClearAction(
    private val key: String,
    private val selected: MutableState<Set<String>>,
    private val pendingTakeover: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Subtracting builds a new set and reassigns it, so observers of the state see a change. A
        // key that is not in the set leaves the contents unchanged.
        selected.value -= key
        pendingTakeover.value = null
    }
}
