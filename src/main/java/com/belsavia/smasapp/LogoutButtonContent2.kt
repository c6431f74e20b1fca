/*
 * Draws the auto-mirrored logout icon with "Logout" as its accessibility description.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.runtime.Composable

@Composable
private fun LogoutButtonContent2(
) {
    Icon(Icons.AutoMirrored.Filled.Logout, "Logout")
}
