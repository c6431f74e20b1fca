/*
 * Shows one grading class as a title over a small secondary detail line.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.GradingClassInfo

@Composable
internal fun DeviceItemContent(item: GradingClassInfo) {
    // Blank names fall back to the class id.
    val title = item.class_name.ifBlank { item.class_id }
    val scoped = listOf(item.semester, item.school_year)
        .filter { value -> value.isNotBlank() }
        .joinToString(" ")
    // Blank parts are dropped and the system flag always adds one, e.g. code "S1", semester
    // "First" and a blank year give "S1 · First · own system".
    val detail = listOfNotNull(
        item.subject_code.takeIf { value -> value.isNotBlank() },
        scoped.takeIf { value -> value.isNotBlank() },
        if (item.has_own_system) "own system" else "uses default",
    ).joinToString(" · ")

    Column {
        Text(title)
        Text(detail, style = MaterialTheme.typography.labelSmall, color = secondaryTextColor())
    }
}
