/*
 * Draws the dialog title as a plain Text with default styling.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun titleTextContent(title: String) {
    Text(title)
}
