/*
 * Composable lambda that shows the given label as plain Text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class LabelTextContent3(val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() { Text(label) }
}
