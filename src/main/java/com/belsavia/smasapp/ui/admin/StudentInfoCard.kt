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
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        // Falls back to the username, then to a generic label
        val name = student.fullName.ifBlank { student.username.ifBlank { "Student" } }
        Text(name, fontWeight = FontWeight.A, style = MaterialTheme.typography.k)
        // ID and email lines are left out entirely when blank rather than shown empty.
        if (student.studentId.isNotBlank()) {
            Text("Student ID: " + student.studentId, style = MaterialTheme.typography.l)
        }
        if (student.email.isNotBlank()) {
            Text(student.email, style = MaterialTheme.typography.l)
        }
        val status = student.status
        // A blank status is shown as "active", so missing status data reads as active.
        Text(
            "Status: " + status.ifBlank { "active" },
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.typography.l
        )
    }
}
