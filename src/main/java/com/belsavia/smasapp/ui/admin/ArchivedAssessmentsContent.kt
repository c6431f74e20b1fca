/*
 * Shows a subject's archived gradebook columns as a scrollable list of bordered cards.
 * ArchivedAssessmentItem builds each card, using the restore callback, the refresh callback and
 * the active subject. When nothing is archived, only a short message appears.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.surfaceColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem

@Composable
internal fun ArchivedAssessmentsContent(
    archivedGradebookAssessments: List<AdminSubjectGradebookAssessmentItem>,
    onRestoreGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    activeSubject: String,
    onRefreshArchivedGradebookAssessments: (String) -> Unit
) {
    // An empty list skips the scroll container and shows only a one-line notice.
    if (archivedGradebookAssessments.isEmpty()) {
        Text("No archived columns for this subject.")
    } else {
        // Height is capped at 340dp, so a long archive scrolls inside its own column instead of
        // stretching the surrounding layout.
        Column(modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 340.dp)
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val items = archivedGradebookAssessments
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = surfaceColor(),
                    border = BorderStroke(1.dp, outlineColor())
                ) {
                    // ArchivedAssessmentItem is called, and its result is invoked at once by the
                    // trailing parentheses to render the row inside this surface.
                    ArchivedAssessmentItem(onRestoreGradebookAssessment, item, activeSubject, onRefreshArchivedGradebookAssessments)()
                }
            }
        }
    }
}
