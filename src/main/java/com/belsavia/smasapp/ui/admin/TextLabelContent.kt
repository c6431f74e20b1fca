/*
 * Composable content that shows, as a Text, the fixed string it was built with.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TextLabelContent(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
