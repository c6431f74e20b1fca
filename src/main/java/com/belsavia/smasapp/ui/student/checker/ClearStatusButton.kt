package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** OutlinedButton content showing the status on one line, or "Clear" when it is empty. */
class ClearStatusButton(private val status: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Only an empty string shows "Clear"; a whitespace-only status is shown as is.
        Text(if (status.isEmpty()) "Clear" else status, maxLines = 1)
    }
}
