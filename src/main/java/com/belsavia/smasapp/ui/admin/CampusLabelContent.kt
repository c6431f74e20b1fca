/*
 * Renders the fixed "Campus" label as a single Compose text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CampusLabelContent() {
    Text(text = "Campus")
}
