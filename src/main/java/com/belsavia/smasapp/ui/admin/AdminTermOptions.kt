package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.StudentClassSummary
import java.util.Calendar

/** School years "YYYY-YYYY" from the year before the current one to the one after it. */
fun generateAdminSchoolYearOptions(): List<String> {
    val year = Calendar.getInstance().get(Calendar.YEAR)
    return (year - 1..year + 1).map { "$it-${it + 1}" }
}

/** The subject codes of the given classes, trimmed, blank ones left out, each once. */
fun distinctSubjectCodeOptions(classes: List<StudentClassSummary>): List<String> =
    classes.map { it.subject_code.trim() }.filter { it.isNotBlank() }.distinct()

/** Told when a subject code is to be picked and the educator has no class yet. */
@Composable
fun NoClassesYetDialog(onDismiss: () -> Unit, onGoToManageClasses: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("No classes yet") },
        text = { Text("Add a class first; its subject code is picked from your classes.") },
        confirmButton = { TextButton(onClick = onGoToManageClasses) { Text("Manage Classes") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
