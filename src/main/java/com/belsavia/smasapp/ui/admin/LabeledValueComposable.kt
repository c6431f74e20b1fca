/*
 * Holds one label and value and draws them as a single LabeledValueRow each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class LabeledValueComposable(
    private val label: String,
    private val value: String
) {
    @Composable
    operator fun invoke() {
        LabeledValueRow(label, value)
    }
}
