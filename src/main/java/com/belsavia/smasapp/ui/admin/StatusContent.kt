/*
 * Shows the given status string through the StatusBadge composable, unchanged.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.tos.StatusBadge

import androidx.compose.runtime.Composable

@Composable
fun StatusContent(status: String) {
    StatusBadge(status)
}
