/*
 * Shows the fixed Current Username label text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CurrentUsernameLabel() {
    Text("Current Username")
}
