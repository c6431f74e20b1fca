/*
 * Renders the Move to Bin label tinted with the theme's error color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun MoveToBinButtonContent2() {
    Text("Move to Bin", color = MaterialTheme.colorScheme.error)
}
