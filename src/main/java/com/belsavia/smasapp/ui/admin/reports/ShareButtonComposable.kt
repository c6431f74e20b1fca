/*
 * Shows an icon whose accessibility description is "Share", tinted with the shared admin button
 * colour.
 */
package com.belsavia.smasapp.ui.admin.reports

import Y4.E0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminButtonColors

@Composable
private fun ShareButtonComposable() {
    Icon(E0_2.a(), "Share", tint = adminButtonColors())
}
