/*
 * Builds the grade row of a top-performer entry, with a label column on the left and the formatted
 * grade on the right. isMidtermOnly picks the label wording and decides whether the running term
 * line may appear under it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal fun GradeSummary(entry: AdminTopPerformerEntry): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives this column all leftover width, so the grade text keeps its natural
        // size at the row's end.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = (if (entry.isMidtermOnly) "Running grade" else "Overall grade"),
                color = Color.Black.copy(alpha = 0.88f),
                style = MaterialTheme.typography.labelMedium
            )
            if (entry.isMidtermOnly) {
                val running: String? = entry.runningTermName
                // The line is skipped when the term name is null, empty or only whitespace.
                if (running != null && !running.isBlank()) {
                    Text(
                        text = "So far: " + entry.runningTermName,
                        color = Color.Black.copy(alpha = 0.75f),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // The raw grade goes through displayGrade before it is shown, in large extra-bold black
        // text.
        Text(
            text = displayGrade(entry.displayGrade),
            color = Color.Black,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.displaySmall
        )
    }
}
