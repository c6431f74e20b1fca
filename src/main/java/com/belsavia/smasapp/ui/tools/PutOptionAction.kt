/*
 * Records the chosen option for one item in a shared map, replacing any earlier choice for it.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateMap

private class PutOptionAction(
    private val picked: SnapshotStateMap<Int, Int>,
    private val itemIndex: Int,
    private val optionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        picked[itemIndex] = optionIndex
    }
}
