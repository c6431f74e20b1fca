/*
 * Draws a dropdown picker whose text field cannot be typed in: tapping the field toggles a menu,
 * and choosing an entry closes the menu before reporting the choice. The open state is local to
 * each call, while the shown text comes only from value. The caller must therefore update value in
 * onSelected or onClear for a choice to appear.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A read-only field that opens a menu of [options]; a blank [value] shows [placeholder]. With
 * [allowClear] the menu starts with a [clearLabel] entry that calls [onClear].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionField(
    label: String,
    value: String,
    placeholder: String,
    options: List<String>,
    onSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    allowClear: Boolean = false,
    clearLabel: String? = null,
    onClear: () -> Unit = {},
) {
    // Open or closed, kept per instance and lost if the field leaves composition.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        // onValueChange ignores input and readOnly blocks typing; the PrimaryNotEditable anchor
        // makes a tap on the field open the menu.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            singleLine = true,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            colors = adminOutlinedTextFieldColors(),
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            if (allowClear) {
                // The label falls back to placeholder when clearLabel is null.
                DropdownMenuItem(
                    text = { Text(clearLabel ?: placeholder) },
                    onClick = { expanded = false; onClear() },
                )
            }
            // Options keep their list order; a duplicate string shows twice and reports the same
            // value.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = { expanded = false; onSelected(option) },
                )
            }
        }
    }
}
