/*
 * Shows the fixed "Log out" text and can only be called inside a RowScope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.LogOutButtonContent2() {
    androidx.compose.material3.Text("Log out")
}
