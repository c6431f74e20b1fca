/*
 * Forwards every argument unchanged, in the same order, to ToolTextField, so both composables
 * render the same field.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ToolTextFieldContent2(value: String, onChange: (String) -> Unit, label: String, modifier: Modifier, singleLine: Boolean, mono: Boolean, supporting: String?, isError: Boolean) {
    ToolTextField(value, onChange, label, modifier, singleLine, mono, supporting, isError)
}
