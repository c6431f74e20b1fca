/*
 * Renders the inside of an exposed dropdown menu box for picking a class. A read-only text field
 * shows the chosen class or a placeholder, and a menu lists every class in the list. The caller
 * owns the open flag and the selection, and choosing an item closes the menu and passes that
 * class's id to onSelect.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dto.StudentClassSummary

@OptIn(ExperimentalMaterial3Api::class)
private class ClassDropdown(
  private val list: List<StudentClassSummary>,
  private val label: (StudentClassSummary) -> String,
  private val selected: String?,
  private val open: MutableState<Boolean>,
  private val onSelect: (String) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
  @Composable
  override fun invoke(menuBoxScope: ExposedDropdownMenuBoxScope) {
    // current is null when selected is null or matches no class_id in the list, so the field falls
    // back to a placeholder.
    val current = list.firstOrNull { it.class_id == selected }?.let(label)
    OutlinedTextField(
      value = current ?: if (list.isEmpty()) "No classes" else "Choose a class",
      onValueChange = {},
      modifier = with(menuBoxScope) { Modifier.fillMaxWidth(1.0f).menuAnchor() },
      readOnly = true,
      label = { Text("Class") },
      trailingIcon = {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = open.value)
      },
    )
    menuBoxScope.ExposedDropdownMenu(
      expanded = open.value,
      onDismissRequest = remember { { open.value = false } },
      content = {
        for (c in list) {
          // Each item shows its label but reports its class_id, and it closes the menu before
          // calling onSelect.
          DropdownMenuItem(
            text = { Text(label(c)) },
            onClick = {
              open.value = false
              onSelect(c.class_id)
            },
          )
        }
      },
    )
  }
}
