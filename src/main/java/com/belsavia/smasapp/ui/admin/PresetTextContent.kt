/*
 * Composable content that shows one fixed preset string as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class PresetTextContent(private val preset: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.material3.Text(preset)
    }
}
