/*
 * Passes the label and value unchanged to LabeledValueRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun LabeledValueContent3(
    label: String,
    value: String,
) {
    LabeledValueRow(label = label, value = value)
}
