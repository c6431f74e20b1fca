/*
 * Builds the body of a restore-class confirmation: the class name, its semester and school year,
 * an explanatory note, then an optional error line and a progress row. Blank names and periods
 * fall back to placeholder wording instead of showing empty text. It holds no state of its own.
 * The caller passes the error and the loading flag, and the body redraws on recomposition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

@Composable
private fun RestoreClassContent2(
    currentClass: StudentClassSummary,
    restoreError: String?,
    restoreLoading: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A blank class_name such as "  " yields "Restore this class?".
        Text(
            "Restore " + (if (currentClass.class_name.isBlank()) "this class" else currentClass.class_name) + "?"
        )
        // Each part falls back on its own. For example, semester "1st" with a blank school_year
        // gives "Academic Period: 1st / Unspecified School Year".
        Text(
            "Academic Period: " +
                    (if (currentClass.semester.isBlank()) "Unspecified Semester" else currentClass.semester) +
                    " / " +
                    (if (currentClass.school_year.isBlank()) "Unspecified School Year" else currentClass.school_year),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            "The class keeps its original Semester and School Year. It will appear in Active Classes only when that academic period is selected in System Settings.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // The error line appears only when restoreError is non-null.
        restoreError?.let {
            Text(
                it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The spinner row is shown only while restoreLoading is true.
        if (restoreLoading) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Text("Restoring class...")
            }
        }
    }
}
