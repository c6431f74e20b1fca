/*
 * Renders the message captured at construction as a plain Material 3 Text.
 */
package com.belsavia.smasapp.ui.admin

internal class MessageTextContent(
    private val message: String
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(): Unit {
        androidx.compose.material3.Text(text = message)
    }
}
