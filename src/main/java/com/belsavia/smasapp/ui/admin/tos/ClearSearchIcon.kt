/*
 * Draws the standard clear icon, which accessibility services announce as "Clear search".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable

@Composable
fun ClearSearchIcon() {
    androidx.compose.material.Icon(imageVector = Icons.Default.Clear, contentDescription = "Clear search")
}
