/*
 * Shows one ellipsised line for a class: a subject label and a distinct section joined by a
 * bullet, falling back to other fields when they are blank.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import app.dto.StudentClassSummary

class ClassItemSubtitleComposable(
    private val classItem: StudentClassSummary
) {
    @Composable
    operator fun invoke() {
        val subject = classItem.subject
            .ifBlank { classItem.class_name }
            .ifBlank { classItem.class_code }
        val section = classItem.section.trim()
        val subtitle = listOfNotNull(
            subject.ifBlank { null },
            section.takeIf { it.isNotBlank() && it != subject }
        ).joinToString(" • ")
        Text(
            subtitle.ifBlank { classItem.class_name.ifBlank { "Class" } },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
