/*
 * Renders a TOS status string through StatusBadge unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun TosStatusContent(status: String) {
    StatusBadge(status)
}
