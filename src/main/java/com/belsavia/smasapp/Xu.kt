/*
 * Shows a toggle as an ActionButton, passing the label, selected flag, palette and click handler
 * straight through.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun LabeledToggleContent(label: String, selected: Boolean, visuals: AppPalette, onClick: () -> Unit) {
    ActionButton(
        text = label,
        selected = selected,
        visuals = visuals,
        onClick = onClick
    )
}
