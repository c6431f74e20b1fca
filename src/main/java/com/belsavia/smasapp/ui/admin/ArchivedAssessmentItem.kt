/*
 * Renders one archived assessment as a row: a bold title over a small line with the season and
 * key, and a Restore text button at the end. The class is itself a composable lambda, so an
 * instance can go anywhere a @Composable () -> Unit slot is expected. Its click handler is built
 * from the four constructor values.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem
import java.util.Locale

/**
 * A single archived gradebook assessment row.
 *
 * @param item The assessment item to display.
 * @param activeSubject Active subject passed to the restore action.
 * @param onRestoreGradebookAssessment Callback that restores the assessment.
 * @param onRefreshArchivedGradebookAssessments Callback that reloads the archived list.
 */
class ArchivedAssessmentItem(
    private val onRestoreGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val item: AdminSubjectGradebookAssessmentItem,
    private val activeSubject: String,
    private val onRefreshArchivedGradebookAssessments: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) gives the text column all the width the button leaves, which keeps the
            // button at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = item.title, fontWeight = FontWeight.Bold, color = primaryTextColor())
                Text(
                    text = buildString {
                        // Only the first character is uppercased, using Locale.ROOT so the result
                        // does not depend on the device language. For example, season "spring"
                        // with a null key and kind "quiz" gives "Spring • quiz"; an empty season
                        // stays empty.
                        append(item.season.replaceFirstChar { it.uppercase(Locale.ROOT) })
                        append(" • ")
                        append(item.assessment_key ?: item.assessment_kind)
                    },
                    style = MaterialTheme.typography.labelSmall,
                    color = secondaryTextColor()
                )
            }
            TextButton(
                onClick = remember(onRestoreGradebookAssessment, item, activeSubject, onRefreshArchivedGradebookAssessments) {
                    ArchivedAssessmentRestore(onRestoreGradebookAssessment, item, activeSubject, onRefreshArchivedGradebookAssessments)
                }
            ) {
                Text("Restore")
            }
        }
    }
}
