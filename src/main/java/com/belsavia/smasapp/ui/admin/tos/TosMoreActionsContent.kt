/*
 * Draws the three-dot more-actions icon in the shared TOS tint, with an accessibility description
 * that names the TOS title.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dto.TosSummaryItem
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.Icons

/**
 * Icon for the more-actions menu of a TOS.
 */
@Composable
private fun TosMoreActionsContent(tos: TosSummaryItem) {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "More actions for ${tos.title}",
        tint = TosIconTint
    )
}
