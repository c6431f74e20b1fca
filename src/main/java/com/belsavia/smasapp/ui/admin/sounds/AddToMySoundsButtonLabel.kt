/*
 * Draws the fixed text label for the button that adds a sound to My sounds.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun AddToMySoundsButtonLabel() {
    Text("Add to My sounds")
}
