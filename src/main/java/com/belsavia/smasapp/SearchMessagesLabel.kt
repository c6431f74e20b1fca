/*
 * Shared composable content that shows the fixed text "Search messages".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SearchMessagesLabel : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Text("Search messages")
    }
}
