package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** OutlinedButton content that shows a single label. */
class LabelOutlinedButton(private val label: String) {
    /**
     * Declared as a RowScope extension to fit a button's content slot.
     */
    @Composable fun RowScope.invoke() { Text(label) }
}
