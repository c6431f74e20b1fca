/*
 * Draws the single fixed text "Delete" in a Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteButtonLabel3() {
    Text("Delete")
}
