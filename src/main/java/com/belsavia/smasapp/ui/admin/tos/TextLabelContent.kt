/*
 * Composable slot that shows a fixed text string given when the object is built.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TextLabelContent(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(text)
    }
}
