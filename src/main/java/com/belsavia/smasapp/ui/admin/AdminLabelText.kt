package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Composable slot that shows the given label as plain text. */
class AdminLabelText(private val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label is fixed at construction, so a new label needs a new instance.
        Text(text = label)
    }
}
