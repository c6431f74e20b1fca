/*
 * Composable that shows the text string captured at construction as a plain Text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MessageTextContent7(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(text)
    }
}
