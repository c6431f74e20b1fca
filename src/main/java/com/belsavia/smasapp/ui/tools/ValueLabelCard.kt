/*
 * Wrapper that passes value, label and modifier unchanged to showTitledSurface.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ValueLabelCard(
    value: String,
    label: String,
    modifier: Modifier
) {
    showTitledSurface(value = value, label = label, modifier = modifier)
}
