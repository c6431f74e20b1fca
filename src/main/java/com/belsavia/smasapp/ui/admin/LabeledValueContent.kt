/*
 * Composable slot that shows the stored label and value through LabeledValue.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class LabeledValueContent(private val label: String, private val value: String) : @Composable () -> Unit {
    @Composable override fun invoke() = LabeledValue(label, value)
}
