/*
 * Draws the filled Material refresh icon, with "Refresh" as its content description so
 * accessibility services can announce it.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun RefreshButtonComposable() {
    Icon(
        imageVector = Icons.Filled.Refresh,
        contentDescription = "Refresh"
    )
}
