/*
 * Holds a composable lambda drawing an upward arrow icon described as Move up.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val MoveUpIconContent: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowUpward, "Move up")
}
