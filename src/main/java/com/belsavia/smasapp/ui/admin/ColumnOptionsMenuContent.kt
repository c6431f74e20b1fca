/*
 * Fills a column-colour dropdown with five choices. Default passes null, while Light, Medium, High
 * and White each pass a fixed Color. Every choice runs the same three steps in order: it dismisses
 * the menu, applies the colour through onSetColumnColor, and then sets the colour-menu expanded
 * flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class ColumnOptionsMenuContent(
    private val onDismiss: () -> Unit,
    private val onSetColumnColor: (Color?) -> Unit,
    private val colorMenuExpanded: MutableState<Boolean>,
) {
    // Body of the column colour DropdownMenu; each click handler is remembered per dismiss/colour callback pair.
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // The properties are read into locals so that each remembered lambda captures the same
        // dismiss and setColor values it is keyed on.
        val dismiss = onDismiss
        val setColor = onSetColumnColor
        // The flag is cleared after setColor runs, so the colour callback still sees the flag as
        // true.
        val colorMenuExpandedState = colorMenuExpanded
        // Default is the only choice that passes null instead of a Color to onSetColumnColor.
        DropdownMenuItem(
            text = { Text("Default") },
            onClick = remember(dismiss, setColor) {
                { dismiss(); setColor(null); colorMenuExpandedState.value = false }
            },
        )
        DropdownMenuItem(
            text = { Text("Light") },
            onClick = remember(dismiss, setColor) {
                { dismiss(); setColor(LightColor); colorMenuExpandedState.value = false }
            },
        )
        DropdownMenuItem(
            text = { Text("Medium") },
            onClick = remember(dismiss, setColor) {
                { dismiss(); setColor(MedColor); colorMenuExpandedState.value = false }
            },
        )
        DropdownMenuItem(
            text = { Text("High") },
            onClick = remember(dismiss, setColor) {
                { dismiss(); setColor(HighColor); colorMenuExpandedState.value = false }
            },
        )
        // White uses the Compose constant directly, while the three shade entries above use shared
        // colour values.
        DropdownMenuItem(
            text = { Text("White") },
            onClick = remember(dismiss, setColor) {
                { dismiss(); setColor(Color.White); colorMenuExpandedState.value = false }
            },
        )
    }
}
