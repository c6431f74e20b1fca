/*
 * Thin wrapper that passes label, count, selection flag and click handler straight to
 * AssessmentComponents.SelectableChip.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
fun FilterChipContent(
    label: String,
    count: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    AssessmentComponents.SelectableChip(
        selected = selected,
        onClick = onClick,
        label = label,
        count = count
    )
}
