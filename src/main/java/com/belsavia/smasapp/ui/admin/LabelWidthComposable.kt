/*
 * Wraps a label and a width into a composable lambda that draws LabelWidth with those two values
 * each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun LabelWidthComposable(
    label: String,
    width: Float,
    changed: Int,
): @Composable () -> Unit = {
    LabelWidth(
        label = label,
        width = width,
    )
}
