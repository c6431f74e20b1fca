/*
 * Sets a form question's type and closes the type menu. When the lists are empty, it seeds a first
 * option for choice types and a first row and column for grid types. It keeps any lists that
 * already have entries.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ResetTypeAction(
  private val q: FormQuestion,
  private val type: String,
  private val typeMenu: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    q.type = type
    if (isChoiceType(type) && q.options.isEmpty()) {
      q.addOption("Option 1")
    }
    if (isGridType(type) && q.rows.isEmpty()) {
      q.rows.add("Row 1")
    }
    if (isGridType(type) && q.columns.isEmpty()) {
      q.columns.add("Column 1")
    }
    typeMenu.value = false
    Unit
  }
}
