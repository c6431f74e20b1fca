/*
 * Builds the students panel for a class as a scrollable column capped at 420dp wide. It shows the
 * section line when there is one, then exactly one of these: a loading row, the error text, an
 * empty-list message, or a count followed by one card per student. Each state holder's value is
 * read inside the returned lambda, so composition recomposes when the holder changes.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.EducatorClassStudent

/**
 * Returns a composable lambda that the caller invokes during composition, instead of composing
 * directly.
 */
internal fun StudentsSectionContent2(
    currentClass: ClassInfo,
    studentsLoading: MutableState<Boolean>,
    studentsError: MutableState<String?>,
    classStudents: MutableState<List<EducatorClassStudent>>
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.widthIn(max = 420.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A section that is empty or only whitespace hides the whole line.
        if (!currentClass.section.isBlank()) {
            Text(
                text = "Section: ${currentClass.section}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Loading is checked before the error and the list, so cached students and an old error
        // stay hidden while a load runs.
        if (studentsLoading.value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Text(text = "Loading students...")
            }
        } else if (studentsError.value != null) {
            // orEmpty only satisfies the nullable type, since this branch runs only when the error
            // is non-null.
            Text(
                text = studentsError.value.orEmpty(),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
        } else if (classStudents.value.isEmpty()) {
            // Shown only after a load that ended without error and returned no students.
            Text(
                text = "No enrolled students yet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            // For example, three students produce "Enrolled Students: 3".
            Text(
                "Enrolled Students: ${classStudents.value.size}",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each student produces one N.j2_2.c call with a full-width modifier, a 12dp
                // rounded shape, a surfaceVariant-based argument and ItemContent for that student.
                classStudents.value.forEach { student ->
                    N.j2_2.c(
                        Modifier.fillMaxWidth(1f),
                        RoundedCornerShape(12.dp),
                        N.j2_2.w(MaterialTheme.colorScheme.surfaceVariant),
                        content = ItemContent(student)
                    )
                }
            }
        }
    }
}
