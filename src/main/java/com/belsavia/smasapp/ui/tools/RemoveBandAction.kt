/*
 * Click handler that removes, from the shared bands list, the element at the index captured when
 * the handler was created.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class RemoveBandAction(private val bands: SnapshotStateList<*>, private val index: Int) : () -> Unit {
    override fun invoke() {
        bands.removeAt(index)
    }
}
