/*
 * Returns a composable lambda that reads check and error each time it runs, so writes to either
 * state redraw the body. The states are tried in order: both empty means still checking, a check
 * result wins over any error, and an unready result lists its gaps. The column is capped at 440 dp
 * and scrolls when it is longer.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.FinalizeCheckResponse

/**
 * Body of the class finalizing check: [classLabel], then a progress row while both
 * [check] and [error] are null, else the error, else the check's result (students with
 * missing grades and columns not marked Done encoding), then a note on what finalizing does.
 */
internal fun GradeCheckStatusContent(
    classLabel: String,
    check: MutableState<FinalizeCheckResponse?>,
    error: MutableState<String?>,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.heightIn(max = 440.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val headingWeight = FontWeight.SemiBold
        Text(classLabel, fontWeight = headingWeight)
        // Reading check.value once into a local lets the later branches use result as non-null.
        val result = check.value
        // If both are set, the check result is shown and the error is ignored.
        if (result == null && error.value == null) {
            // Still checking: spinner and label in a row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                Text("Checking the grades\u2026")
            }
        } else if (result == null) {
            val message = error.value
            // This branch runs only when error.value was non-null at the check above; the elvis
            // default only satisfies Text's non-null parameter.
            Text(message ?: "", color = MaterialTheme.colorScheme.error)
        } else if (result.ready) {
            val summary = "All " + result.students +
                    " students have a grade in every term, and every column is marked Done encoding."
            Text(summary)
        } else {
            if (result.missing_grades.isNotEmpty()) {
                // The noun follows the count: 1 gives "Missing grades (1 student):" and 3 gives
                // "Missing grades (3 students):".
                Text(
                    "Missing grades (" + result.missing_grades.size + ' ' +
                            (if (result.missing_grades.size == 1) "student" else "students") + "):",
                    fontWeight = headingWeight,
                )
                // Only the first 8 students are listed. Each line is a bullet, the name, a dash,
                // then the student's terms joined by commas.
                for (student in result.missing_grades.take(8)) {
                    val line = "\u2022 " + student.full_name + " \u2014 " + student.terms.joinToString(", ")
                    Text(line, style = MaterialTheme.typography.bodySmall)
                }
                // With 11 students, 8 lines are shown followed by "…and 3 more"; with 8 or fewer,
                // no tail line appears.
                if (result.missing_grades.size > 8) {
                    Text(
                        "\u2026and " + (result.missing_grades.size - 8) + " more",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // A result that is not ready but has both lists empty shows no detail lines.
            if (result.open_columns.isNotEmpty()) {
                Text("Columns not marked Done encoding:", fontWeight = FontWeight.SemiBold)
                Text(result.open_columns.joinToString(", "), style = MaterialTheme.typography.bodySmall)
            }
        }
        // This note is shown in every state, including while checking and on error.
        Text(
            "After finalizing: this class's grades and attendance are locked, students see their final grades, and printouts show Passed / Failed. You can reopen the class later.",
            color = AdminColors.secondaryTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
