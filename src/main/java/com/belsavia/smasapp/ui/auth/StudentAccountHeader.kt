/*
 * Shows a left-aligned header for a created student: a fixed title, the student's full name, and
 * the username with an @ prefix, stacked with 6 dp spacing inside 16 dp padding.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.StudentData

class StudentAccountHeader(
    private val palette: RegistrationEntryPalette,
    private val createdStudent: StudentData
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("Student Account", color = palette.text, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(createdStudent.full_name, color = palette.text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // Text sizes step down from 17 sp to 14 sp to 12.5 sp, and only the username uses the
            // muted palette color.
            Text("@${createdStudent.username}", color = palette.muted, fontSize = 12.5.sp)
        }
    }
}
