/*
 * Draws the report icon in the admin muted-text tint, with the content description "Report this
 * suggestion" for screen readers.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors
import app.encoders.ReportIconProvider

@Composable
private fun ReportSuggestionContent() {
    Icon(
        imageVector = ReportIconProvider.icon(),
        contentDescription = "Report this suggestion",
        tint = AdminColors.mutedText()
    )
}
