/*
 * Draws the fixed Logout label used as a button's content.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun LogoutButtonContent() {
    Text("Logout")
}
