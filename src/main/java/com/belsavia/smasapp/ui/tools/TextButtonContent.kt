/*
 * Composable content that renders an ActionButton with the captured text, the empty and enabled
 * flags and the click callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class TextButtonContent(
    private val text: String,
    private val empty: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ActionButton(
            text, empty, enabled, onClick)
    }
}
