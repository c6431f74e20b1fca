/*
 * Composable wrapper that shows a labeled value by passing the label, value and modifier to the
 * shared LabeledValue composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabeledValueContent4(
    private val label: String,
    private val value: String,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabeledValue(label, value, modifier)
    }
}
