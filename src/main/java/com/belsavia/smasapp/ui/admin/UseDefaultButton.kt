/*
 * Shows the fixed text "Use my default instead" as one Material Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun UseDefaultButton() {
    Text("Use my default instead")
}
