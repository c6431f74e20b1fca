/*
 * Stacks a small bold uppercased label over a large semibold value, inside 14 dp horizontal and 12
 * dp vertical padding.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Needs a ColumnScope caller but uses none of its members.
 */
@Composable
internal fun ColumnScope.InfoRowContent(label: String, value: String) {
    Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Kotlin's uppercase() ignores the device locale, so "Total students" always shows as
        // "TOTAL STUDENTS".
        Text(text = label.uppercase(), style = MaterialTheme.typography.labelSmall, color = secondaryTextColor(), fontWeight = FontWeight.Bold)
        Text(text = value, style = MaterialTheme.typography.titleLarge, color = captionColor(), fontWeight = FontWeight.SemiBold)
    }
}
