/*
 * Composable content that shows the given label string as plain Text with default styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

internal class LabelTextContent4(private val label: String) : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        Text(label)
    }
}
