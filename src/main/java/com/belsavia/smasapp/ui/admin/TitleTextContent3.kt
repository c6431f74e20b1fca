/*
 * Supplies the fixed "Title" text with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TitleTextContent() {
    Text("Title")
}
