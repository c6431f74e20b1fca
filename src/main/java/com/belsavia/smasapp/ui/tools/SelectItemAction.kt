/*
 * Click action that selects a form question by storing its id in shared state, then closes the
 * menu.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormQuestion

private class SelectItemAction(
  private val q: ToolFormQuestion,
  private val selected: MutableState<String?>,
  private val menu: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    selected.value = q.id
    menu.value = false
    Unit
  }
}
