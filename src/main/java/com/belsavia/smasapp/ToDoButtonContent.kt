/*
 * Composable label that draws the text "To-Do" in bold and needs no scope receiver.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object ToDoButtonContent {
    @Composable
    operator fun invoke() {
        Text("To-Do", fontWeight = FontWeight.Bold)
    }
}
