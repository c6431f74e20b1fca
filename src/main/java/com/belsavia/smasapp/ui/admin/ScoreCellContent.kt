/*
 * Draws one gradebook score cell: the formatted score, centered in a padded box. A tap opens the
 * score editor, or calls the locked-tap callback when the cell is locked. Taps work only for
 * editable assessments, and only while scores are not being saved. The text color uses the
 * readable colors passed in by the caller and falls back to theme colors when they are
 * Unspecified.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.offline.formatScore
import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ColorHelpers
import app.dto.AdminSubjectGradebookAssessmentItem

@Composable
internal fun ScoreCellContent(
    isEditableAssessment: Boolean,
    isSavingScores: Boolean,
    isLocked: Boolean,
    onLockedTap: () -> Unit,
    onOpenScoreModal: (AdminSubjectGradebookAssessmentItem) -> Unit,
    assessment: AdminSubjectGradebookAssessmentItem,
    rawScore: Double?,
    readableMuted: androidx.compose.ui.graphics.Color,
    readableAccent: androidx.compose.ui.graphics.Color,
    readableInk: androidx.compose.ui.graphics.Color,
) {
    // Saving turns off taps even for editable assessments: editable true and saving true gives a
    // cell that cannot be clicked.
    val editable = isEditableAssessment && !isSavingScores
    Box(
        modifier = Modifier.clickable(enabled = editable) {
            // The lock is checked at tap time, so an editable but locked cell still reacts,
            // calling onLockedTap instead of opening the modal.
            if (isLocked) onLockedTap() else onOpenScoreModal(assessment)
        }.padding(horizontal = 2.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        val scoreLabel = formatScore(rawScore)
        // The first matching branch wins. Example: a cell that is locked and editable, with
        // readableMuted Unspecified and readableAccent set, gets readableAccent. The muted case
        // fails, and the editable case matches before the locked fallback is reached.
        val scoreTextColor = when {
            isLocked && readableMuted != Color.Unspecified -> readableMuted
            isEditableAssessment && readableAccent != Color.Unspecified -> readableAccent
            !isEditableAssessment && readableInk != Color.Unspecified -> readableInk
            isLocked -> ColorHelpers.lockedColor()
            isEditableAssessment -> accentColor()
            else -> ColorHelpers.inkColor()
        }
        Text(
            text = scoreLabel,
            color = scoreTextColor,
            fontWeight = if (isEditableAssessment) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
