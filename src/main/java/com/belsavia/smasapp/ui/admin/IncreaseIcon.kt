/*
 * Draws the filled add-circle-outline icon, with "Increase" as the content description read by
 * accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun IncreaseIcon() {
    Icon(Icons.Filled.AddCircleOutline, "Increase")
}
