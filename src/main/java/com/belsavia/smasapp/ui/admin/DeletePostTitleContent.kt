/*
 * Supplies the fixed "Delete Post?" heading text with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DeletePostTitleContent() {
    Text("Delete Post?")
}
