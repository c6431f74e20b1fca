/*
 * Bundles the label, current value, placeholder, options, palette, option-label mapper and change
 * callback for one dropdown field, then renders SectionWithDropdown with exactly those values when
 * the object is invoked inside a composition.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import components.SectionWithDropdown

class DropdownFieldUpdateScope(
    val label: String,
    val value: String,
    val placeholder: String,
    val options: List<String>,
    val palette: AuthPalette,
    val optionLabel: (String) -> String,
    val onValueChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        SectionWithDropdown(
                label = label,
                value = value,
                placeholder = placeholder,
                options = options,
                palette = palette,
                optionLabel = optionLabel,
                onValueChange = onValueChange
            )
    }
}
