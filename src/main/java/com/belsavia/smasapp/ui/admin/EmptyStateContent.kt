/*
 * Composable that holds AdminTextBlock settings as fields and forwards all of them unchanged when
 * invoked, so the block can be passed around as plain content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal class EmptyStateContent(
    private val label: String,
    private val width: Float,
    private val lines: Int,
    private val emphasized: Boolean,
    private val textAlign: TextAlign,
    private val contentAlignment: Alignment,
    private val horizontalPadding: Float,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each constructor value maps one-to-one onto the parameter of the same name, and label
        // becomes the block's text.
        AdminTextBlock(
            text = label,
            width = width,
            lines = lines,
            emphasized = emphasized,
            textAlign = textAlign,
            contentAlignment = contentAlignment,
            horizontalPadding = horizontalPadding,
            modifier = modifier,
        )
    }
}
