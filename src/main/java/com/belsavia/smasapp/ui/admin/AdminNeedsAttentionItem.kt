/*
 * Bundles an icon, label, count and click callback for one attention entry.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.vector.ImageVector

data class AdminNeedsAttentionItem(
    val icon: ImageVector,
    val label: String,
    val count: Int,
    val onClick: () -> Unit,
)
