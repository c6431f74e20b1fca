/*
 * Renders a single Undo button that calls the given callback when tapped.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun UndoBarContent(undo: () -> Unit) {
    Button(onClick = undo) {
        Text("Undo")
    }
}
