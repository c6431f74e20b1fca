/*
 * Wraps a fixed label string as composable content that renders it as plain Text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class LabelTextContent6(
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Text(label)
    }
}
