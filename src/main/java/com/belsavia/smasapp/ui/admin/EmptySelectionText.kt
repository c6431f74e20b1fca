/*
 * Composable callable that renders the label given at construction as plain text, wherever a
 * composable lambda is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EmptySelectionText(
    private val emptySelectionLabel: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(emptySelectionLabel)
}
