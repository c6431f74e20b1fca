/*
 * Builds the kind dropdown's contents from two fixed pairs, activity and exam. Each item shows its
 * label and, on click, stores its value as the selected kind and closes the menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun KindMenuItems(
    selectedKindState: MutableState<String>,
    showKindMenuState: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    listOf("activity" to "Activity", "exam" to "Exam").forEach { (value, label) ->
        DropdownMenuItem(
            text = KindMenuItemText(label),
            onClick = remember(selectedKindState, value) {
                // Remembered per state and value, so recompositions reuse the handler.
                KindMenuItemClick(value, selectedKindState, showKindMenuState)
            },
        )
    }
}
