/*
 * Composable pass-through that forwards the label, value, modifier and optional value color
 * unchanged to InfoRow.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun InfoRowContent(
    label: String,
    value: String,
    modifier: Modifier,
    valueColor: Color?
) {
    InfoRow(label, value, modifier, valueColor)
}
