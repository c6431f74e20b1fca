/*
 * Shows the fixed text "Regenerate Class Code" as one Material Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RegenerateClassCodeText() {
    Text("Regenerate Class Code")
}
