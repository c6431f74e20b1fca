/*
 * Shows a class code's class name, educator and section as a padded column of three text lines,
 * with placeholder text for blank values.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.dto.ClassCodeInfo

@Composable
internal fun ClassInfoContent(info: ClassCodeInfo) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // ifBlank treats empty and whitespace-only values alike, so a name of "  " shows as "SMAS
        // Class", while educator and section fall back to "Not available".
        val className = info.className.ifBlank { "SMAS Class" }
        val educatorName = info.educatorName.ifBlank { "Not available" }
        val section = info.section.ifBlank { "Not available" }

        // The class name is the bold title, and the other two lines use the smaller body style
        // with a label prefix.
        Text(
            text = className,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = "Educator: $educatorName",
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = "Section: $section",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
