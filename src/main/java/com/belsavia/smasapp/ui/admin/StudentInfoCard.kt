/*
 * Lays out a student's details as a padded column of text inside an existing column scope: a bold
 * name first, then the optional ID and email lines, then a status line. Every value comes straight
 * from the ListOption.
 */
package com.belsavia.smasapp.ui.admin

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
import app.dto.ListOption

@Composable
private fun ColumnScope.StudentInfoCardContent(student: ListOption) {
    // Lines are spaced 3dp apart, with 12dp padding around the whole block.
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        // Falls back to the username, then to a generic label
        val name = student.full_name.ifBlank { student.username.ifBlank { "Student" } }
        Text(name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
        // Blank ID and email values are left out entirely rather than shown as empty lines.
        if (student.student_id.isNotBlank()) {
            Text("Student ID: " + student.student_id, style = MaterialTheme.typography.bodySmall)
        }
        if (student.email.isNotBlank()) {
            Text(student.email, style = MaterialTheme.typography.bodySmall)
        }
        val status = student.status
        // The status line is always shown, and a blank status reads as active; for example, ""
        // gives "Status: active".
        Text(
            "Status: " + status.ifBlank { "active" },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
