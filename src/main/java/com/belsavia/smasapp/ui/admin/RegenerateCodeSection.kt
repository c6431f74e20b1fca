/*
 * Builds the body of a confirmation for generating a new class code. It shows the question, the
 * current code, a note on enrolled students, then any error and a progress row. It only reads the
 * two MutableState values, and reading them through value makes the column recompose when they
 * change. So whatever runs the regeneration must set the error and loading flags for the column to
 * show them.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo

@Composable
internal fun RegenerateCodeSection(
    currentClass: ClassInfo,
    regenerateError: MutableState<String?>,
    regenerateLoading: MutableState<Boolean>
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A blank class name falls back to "this class", so "" gives "Generate a new class code
        // for this class?".
        Text(
            "Generate a new class code for ${currentClass.className.ifBlank { "this class" }}?"
        )
        // The current-code line is left out entirely when the code is blank.
        if (currentClass.classCode.isNotBlank()) {
            Text(
                "Current code: ${currentClass.classCode}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Text(
            "Existing enrolled students will remain enrolled. The old code will no longer be used for new joins.",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The state is read again below with !!, relying on this null check just before it.
        if (regenerateError.value != null) {
            Text(
                regenerateError.value!!,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The error and progress rows can show together, since the two flags are checked
        // independently.
        if (regenerateLoading.value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                Text("Generating new code...")
            }
        }
    }
}
