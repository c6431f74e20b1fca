/*
 * Composable that shows a status string by passing it to StatusBadge.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
internal fun StatusLabel(status: String) {
    StatusBadge(status = status)
}
