/*
 * Renders a button labeled Close whose click handler comes from HideInstructorPickerAction2.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun InstructorPickerContent(showInstructorPicker: MutableState<Boolean>) {
    // The unkeyed remember builds the handler once and keeps the first showInstructorPicker it saw
    // across recompositions.
    Button(
        onClick = remember { HideInstructorPickerAction2(showInstructorPicker) }
    ) { Text("Close") }
}
