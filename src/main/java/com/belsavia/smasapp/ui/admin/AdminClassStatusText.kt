/*
 * Builds a composable that shows a class's status as a small semibold label with its first letter
 * capitalized. The label is green when the status is active and uses the admin muted colour
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * For example, "active" or "ACTIVE" is drawn green, while "archived" becomes Archived in the muted
 * colour.
 */
internal fun adminClassStatusText(item: StudentClassSummary): @Composable () -> Unit = {
    // A blank status is shown as "Active"
    val status = item.status.ifBlank { "active" }.replaceFirstChar { it.uppercase() }
    val statusColor = if (item.status.equals("active", ignoreCase = true)) Color(0xFF2E7D32) else adminThemeMuted()
    Text(status, modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp), color = statusColor, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
}
