/*
 * Shows the fixed text "Cancel" as one Material Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun CancelButton() {
    Text("Cancel")
}
