/*
 * Renders one class as a padded column: a bold title, then optional subject, section and
 * class-code lines, then a full-width button. Clicking the button runs RestoreClassAction with the
 * class and the shared restore flag and error states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo

@Composable
private fun ClassCard(
    item: ClassInfo,
    restoreClass: MutableState<Boolean>,
    restoreError: MutableState<String?>
) {

    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null or blank class name falls back to a fixed placeholder title, so the card never
        // shows an empty heading.
        Text(
            text = item.className.let { if (it.isNullOrBlank()) "Untitled Class" else it },
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )

        // Each detail line is emitted only when its field is non-null and not blank. Lines that
        // are left out take no share of the 5 dp spacing.
        if (!item.subject.isNullOrBlank())
            Text(
                text = "Subject: ${item.subject}",
                style = MaterialTheme.typography.bodyMedium
            )
        if (!item.section.isNullOrBlank())
            Text(
                text = "Section: ${item.section}",
                style = MaterialTheme.typography.bodyMedium
            )
        if (!item.classCode.isNullOrBlank())
            Text(
                text = "Class Code: ${item.classCode}",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold
            )

        // A new RestoreClassAction is built on every recomposition, since it is not wrapped in
        // remember.
        Button(
            onClick = RestoreClassAction( item = item, restoreClass = restoreClass, restoreError = restoreError ),
            modifier = Modifier.fillMaxWidth(),
            content = AdminScreenComposables.lambda340
        )
    }
}
