/*
 * Shows the given title as plain Material 3 text with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AdminTitleContent(title: String) {
    Text(title)
}
