/*
 * Supplies a composable that draws the filled delete icon in the theme's error color, with a null
 * content description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object AdminIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
    }
}
