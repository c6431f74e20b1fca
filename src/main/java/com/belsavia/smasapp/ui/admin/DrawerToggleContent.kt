package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/**
 * Top-bar icon button that toggles the drawer.
 */
class DrawerToggleContent(private val handleToggleDrawer: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) { IconButton(onClick = handleToggleDrawer, content = ComposableSingletons5.lambda_12) }
}
