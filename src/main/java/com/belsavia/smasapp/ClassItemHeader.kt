/*
 * Renders a padded header for a class summary: a bold title line and, when there is anything to
 * show, a smaller metadata line built from the subject and section.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary

internal class ClassItemHeader(private val classItem: ClassSummary, private val colors: ColorScheme) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.padding(14.dp)) {
            val className = classItem.className
            // A class name that is blank or only whitespace falls back to the subject, so the
            // title line still shows something meaningful.
            val title = className.ifBlank { classItem.subject }
            Text(title, color = colors.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            val meta =
                listOf(classItem.subject, classItem.section).filter { it.isNotBlank() }.distinct().joinToString(" \u2022 ")
            if (meta.isNotBlank()) Text(meta, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
