/*
 * Shows an icon whose accessibility description is "Delete", tinted with the shared admin button
 * colour.
 */
package com.belsavia.smasapp.ui.admin.reports

import W4.S4_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminButtonColors

@Composable
private fun DeleteButtonComposable() {
    Icon(S4_2.a(), "Delete", tint = adminButtonColors())
}
