/*
 * Removes the entry at the index captured at construction, which must still be in range when it is
 * invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

private class RemoveInputAction(private val inputs: SnapshotStateList<ToolInputField>, private val index: Int) :
  () -> Unit {
  override fun invoke() {
    inputs.removeAt(index)
    Unit
  }
}
