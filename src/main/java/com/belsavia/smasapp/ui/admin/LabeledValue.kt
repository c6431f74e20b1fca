/*
 * Forwards its arguments unchanged to AdminColorsLabeledValue. The modifier defaults to an empty
 * Modifier, while valueColor must always be given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

@Composable
internal fun LabeledValue(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    valueColor: Color,
) = AdminColorsLabeledValue(value, label, modifier, valueColor)
