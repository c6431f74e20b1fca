/*
 * Builds a composable that shows a student's status as a single-line small label. A blank status
 * is shown as Active, and the first letter is upper-cased. The colour depends only on isActive,
 * not on the status text: green when true, the shared muted colour otherwise.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedColor
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.EducatorClassStudent
import java.util.Locale

fun studentStatusText(student: EducatorClassStudent, isActive: Boolean): @Composable () -> Unit = {
    var status = student.status
    if (status.isBlank()) {
        // isBlank also matches whitespace-only values such as "  ", so those become Active too.
        status = "Active"
    }
    // Capitalize only the first letter of the status.
    if (status.isNotEmpty()) {
        // For example, "inactive" becomes "Inactive"; Locale.ROOT gives the same result whatever
        // the device locale is.
        status = status.substring(0, 1).uppercase(Locale.ROOT) + status.substring(1)
    }
    Text(
        status,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (isActive) Color(0xFF2E7D32) else mutedColor(),
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall,
    )
}
