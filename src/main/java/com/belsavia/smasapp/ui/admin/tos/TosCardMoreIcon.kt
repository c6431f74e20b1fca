/*
 * Draws the vertical three-dot icon for a TOS card, tinted with the muted admin theme colour.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dto.TosSummaryItem
import com.belsavia.smasapp.ui.admin.adminThemeMuted

private class TosCardMoreIcon(
    private val tos: TosSummaryItem,
) {
    @Composable
    operator fun invoke() {
        // The content description includes tos.title, so each card's icon is announced with its
        // own item's name.
        Icon(
            Icons.Default.MoreVert,
            contentDescription = "More actions for ${tos.title}",
            tint = adminThemeMuted(),
        )
    }
}
