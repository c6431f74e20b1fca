/*
 * Menu action that closes the action menu, then raises the delete confirmation flag, both through
 * shared Compose state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ActionMenuDeleteAction(
  private val actionMenuExpanded: MutableState<Boolean>,
  private val showDeleteConfirm: MutableState<Boolean>
) : () -> kotlin.Unit {
  override fun invoke() {
    actionMenuExpanded.value = false
    showDeleteConfirm.value = true
  }
}
