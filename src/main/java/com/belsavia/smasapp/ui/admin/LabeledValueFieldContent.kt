/*
 * Wraps GradingTextField in a no-argument composable lambda, passing every argument through
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun LabeledValueFieldContent(value: String, onChange: (Double) -> Unit, label: String, modifier: Modifier, suffix: String): @Composable () -> Unit = {
    GradingTextField(value, onChange, label, modifier, suffix)
}
