/*
 * Shows an 18 dp icon for an export option. ReportExportFormat.Print gets the print icon, and
 * every other value gets the PDF icon.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Print
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun PrintOptionIcon(option: ReportExportFormat) {
    // The null content description marks the icon as decorative for accessibility services.
    Icon(
        imageVector = if (option == ReportExportFormat.Print) Icons.Filled.Print else Icons.Filled.PictureAsPdf,
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
}
