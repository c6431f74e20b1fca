/*
 * Shows the given option string as plain Text with default styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun optiontextcontent(option: String) {
    Text(option)
}
