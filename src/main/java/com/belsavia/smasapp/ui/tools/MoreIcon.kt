/*
 * Composable lambda that draws the Material filled MoreVert icon, with "More" as its accessibility
 * content description for screen readers.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object MoreIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Default.MoreVert, contentDescription = "More")
    }
}
