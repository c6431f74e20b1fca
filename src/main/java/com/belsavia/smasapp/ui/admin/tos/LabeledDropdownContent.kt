/*
 * Composable that passes the label, current value, option pairs, pick handler, enabled flag and
 * modifier to OptionPicker in the same order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LabeledDropdownContent(
    label: String,
    value: String,
    options: List<Pair<*, *>>,
    onPick: (Any?) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) = OptionPicker(label, value, options, onPick, enabled, modifier)
