/*
 * Close icon slot with no visible text, so its contentDescription "Remove item" is what
 * accessibility services announce.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val RemoveItemIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Remove item")
}
