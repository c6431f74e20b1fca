/*
 * Composable menu icon button that runs the supplied handleToggleDrawer on every tap. Its content
 * description lets screen readers announce it as opening the menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class DrawerToggleButton(private val handleToggleDrawer: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = handleToggleDrawer) {
            Icon(imageVector = Icons.Default.Menu, contentDescription = "Open menu")
        }
    }
}
