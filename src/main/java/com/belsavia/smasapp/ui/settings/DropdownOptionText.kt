/*
 * Renders a dropdown option as text obtained by passing it through the caller's label function.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun DropdownOptionText(
    option: String,
    optionLabel: (String) -> String
) {
    Text(optionLabel(option))
}
