/*
 * Wraps LabeledSwitch so a label, checked flag and change callback can be passed around as one
 * composable object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class CheckboxRowContent2(
    private val label: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        LabeledSwitch(label, checked, onCheckedChange)
    }
}
