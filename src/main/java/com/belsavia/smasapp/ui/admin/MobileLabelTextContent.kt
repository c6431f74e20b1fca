/*
 * Composable slot content rendering the fixed text Mobile with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

val MobileLabelTextContent: @Composable () -> Unit = {
    Text(text = "Mobile")
}
