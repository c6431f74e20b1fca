/*
 * Shows the fixed text "Revoke" in a fixed ARGB color instead of the theme default.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RevokeButton() {
    Text("Revoke", color = Color(0xFFB42318))
}
