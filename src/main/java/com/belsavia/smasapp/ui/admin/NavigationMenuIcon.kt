/*
 * Shows a menu icon labelled "Open navigation" for accessibility. No tint is passed, so the icon
 * uses the default content colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object NavigationMenuIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = "Open navigation"
        )
    }
}
