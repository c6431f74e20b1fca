package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/** Recomposes [LabeledCheckbox] with the same arguments. */
@Composable
fun LabeledCheckbox2(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = LabeledCheckbox(label = label, checked = checked, onCheckedChange = onCheckedChange)
