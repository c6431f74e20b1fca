/*
 * Composable content that draws one fixed label and value pair through LabeledValueRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class LabelValueContent(private val label: String, private val value: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabeledValueRow(label, value)
    }
}
