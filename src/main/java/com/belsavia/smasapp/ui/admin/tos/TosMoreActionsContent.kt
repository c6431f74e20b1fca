package com.belsavia.smasapp.ui.admin.tos

import Y4.c0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dto.TosSummaryItem

/**
 * Icon for the more-actions menu of a TOS.
 */
@Composable
private fun TosMoreActionsContent(tos: TosSummaryItem) {
    // The TOS title goes into the content description so screen readers can tell apart the menus
    // on different rows.
    Icon(
        imageVector = c0_2.a(),
        contentDescription = "More actions for ${tos.title}",
        tint = TosIconTint
    )
}
