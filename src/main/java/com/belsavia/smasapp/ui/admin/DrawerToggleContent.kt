/*
 * Puts the given drawer toggle handler on an icon button that shows the navigation menu icon, as
 * composable content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

fun DrawerToggleContent(handleToggleDrawer: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = handleToggleDrawer, content = NavigationMenuIcon)
}
