/*
 * Dropdown menu body that emits one item per entry of quizGradebookGroupOptions, each item showing
 * that entry's label. Picking an item runs a SelectGradebookGroupAction bound to the entry's group
 * id and to the shared choice, touched and expanded states.
 */
package com.belsavia.smasapp.ui.admin

class GradebookGroupMenuContent(
    private val gradebookGroupChoice: androidx.compose.runtime.MutableState<String>,
    private val gradebookGroupTouched: androidx.compose.runtime.MutableState<Boolean>,
    private val groupExpanded: androidx.compose.runtime.MutableState<Boolean>
) : @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.ColumnScope) -> kotlin.Unit {
  @androidx.compose.runtime.Composable
  override fun invoke(
      scope: androidx.compose.foundation.layout.ColumnScope
  ) {
    // Each option is a (group id, label) pair.
    for ((groupId, label) in quizGradebookGroupOptions) {
      // A new action is built for each item so that each click carries its own groupId; the
      // ColumnScope argument is not read.
      androidx.compose.material3.DropdownMenuItem(
          text = { androidx.compose.material3.Text(text = label) },
          onClick =
              SelectGradebookGroupAction(
                  value = groupId,
                  gradebookGroupChoice = gradebookGroupChoice,
                  gradebookGroupTouched = gradebookGroupTouched,
                  groupExpanded = groupExpanded))
    }
  }
}
