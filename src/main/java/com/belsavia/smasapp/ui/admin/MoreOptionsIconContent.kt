/*
 * Draws a more-options icon for one gradebook result row.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun MoreOptionsIconContent(row: AdminGradebookResultRow) {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "More for ${row.full_name}",
        tint = AdminColors.iconTint
    )
}
