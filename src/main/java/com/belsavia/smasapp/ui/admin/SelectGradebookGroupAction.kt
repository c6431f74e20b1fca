/*
 * Handles a dropdown choice in one call: it stores the chosen group, marks the group as touched by
 * the user, and collapses the dropdown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SelectGradebookGroupAction(
  private val value: String,
  private val gradebookGroupChoice: MutableState<String>,
  private val gradebookGroupTouched: MutableState<Boolean>,
  private val groupExpanded: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    gradebookGroupChoice.value = value
    gradebookGroupTouched.value = true
    groupExpanded.value = false
  }
}
