/*
 * Lists recent graded assessments under a Recent Performance heading, with one clickable card per
 * item that opens that assessment when tapped.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RecentGradesContent(
    visuals: AppPalette,
    recentGraded: List<StudentGradedAssessment>,
    onOpenAssessment: (StudentGradedAssessment) -> Unit
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Recent Performance", color = visuals.h(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
        // Composes a card for each item in list order, with no limit or lazy loading here, and an
        // empty list leaves just the heading.
        recentGraded.forEach { item ->
            showClickableCard(item, visuals) { onOpenAssessment(item) }
        }
    }
}
