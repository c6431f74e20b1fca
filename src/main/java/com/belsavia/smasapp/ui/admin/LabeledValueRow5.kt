/*
 * Composable lambda that renders LabeledValueRow with the label and value fixed at construction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class LabeledValueRow5(
    private val label: String,
    private val value: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LabeledValueRow(label, value)
    }
}
