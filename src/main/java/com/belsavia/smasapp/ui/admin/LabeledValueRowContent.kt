/*
 * Wraps LabeledValueRow so a label, a value and a modifier can be passed around as one composable
 * object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabeledValueRowContent(
    private val label: String,
    private val value: String,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        LabeledValueRow(label, value, modifier)
    }
}
