/*
 * Text-change callback that writes the edited value into one slot of the shared choices list and
 * clears the local error on every keystroke.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class ChoiceTextChange(
  private val choices: SnapshotStateList<String>,
  private val index: Int,
  private val localError: MutableState<String?>,
) : (String) -> Unit {
  override fun invoke(value: String) {
    choices[index] = value
    localError.value = null
  }
}
