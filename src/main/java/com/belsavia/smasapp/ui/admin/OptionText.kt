/*
 * Composable callable that renders one option string as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class OptionText(private val option: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(option)
}
