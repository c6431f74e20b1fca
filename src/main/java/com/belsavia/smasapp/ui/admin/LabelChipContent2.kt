/*
 * Returns a composable lambda that renders LabelChip with the given label, selection flag and
 * click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private fun LabelChipContent2(label: String, selected: Boolean, onClick: () -> Unit) =
    @Composable {
        LabelChip(label, selected, onClick)
    }
