/*
 * Draws an 18 dp close glyph in the admin subtle-text tint; its content description tells screen
 * readers it closes the assessment card, unlike the smaller search variant.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CloseCardIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close assessment card",
        tint = AdminColors.subtleText(),
        modifier = Modifier.size(18.dp)
    )
}
