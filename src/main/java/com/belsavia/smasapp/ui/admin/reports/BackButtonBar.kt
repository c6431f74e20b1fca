/*
 * Draws an 18 dp back icon in the admin icon tint, pinned to the top-left corner of a full-width
 * box.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.BackIconProvider

/**
 * BackButtonBar
 * - Back icon at the top of the screen.
 *
 * Purpose : Back button for reports
 *
 * Inputs  : None
 */
@Composable
fun BackButtonBar() {
    // Filling the width and aligning to TopStart keeps the icon at the left edge whatever
    // alignment the parent applies.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The "Back" description gives screen readers a label.
        Icon(
            imageVector = BackIconProvider.icon(),
            contentDescription = "Back",
            modifier = Modifier.size(18.dp),
            tint = AdminColors.iconTint()
        )
    }
}
