/*
 * Composable lambda drawing the filled Delete icon in DangerRed; its null content description
 * marks it decorative.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val DangerIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Delete, contentDescription = null, tint = DangerRed)
}
