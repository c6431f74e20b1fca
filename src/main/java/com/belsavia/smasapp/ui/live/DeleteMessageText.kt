/*
 * Shows the fixed text "Delete message".
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DeleteMessageText {
    @Composable
    operator fun invoke() {
        Text("Delete message")
    }
}
