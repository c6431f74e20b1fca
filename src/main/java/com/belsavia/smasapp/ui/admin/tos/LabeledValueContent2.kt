package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a label with its value.
 */
@Composable
private fun LabeledValueContent2(label: String, value: String, modifier: Modifier) =
    LabeledText(label = label, value = value, modifier = modifier)
