/*
 * Wraps the score entry card in a bordered, rounded Material 3 card sized for the screen
 * orientation. It makes no decisions of its own. The session, drafts, current student, saving flag
 * and callbacks all pass straight through to ScoreEntryCardContent. That function receives the
 * mutable index and validation states themselves, not their values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookStudentRow

@Composable
private fun ScoreEntryDialogContent(
    isLandscape: Boolean,
    session: GradebookScoreEntrySession,
    draftScores: SnapshotStateMap<String, ScoreDraft>,
    currentStudent: AdminSubjectGradebookStudentRow,
    currentIndexState: MutableState<Int>,
    currentValue: String,
    validationMessageState: MutableState<String?>,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onSaveScores: (List<Pair<Int, ScoreDraft?>>) -> Unit,
) {
    // Landscape allows up to 860 dp of width and portrait 560 dp; fillMaxWidth followed by widthIn
    // makes the card fill narrower screens but stop at that cap.
    val width = if (isLandscape) 860.dp else 560.dp
    val pad = 12.dp

    // Landscape padding is uneven, 24 dp at the start and 60 dp at the end, while portrait uses 16
    // dp on both sides; top and bottom use 12 dp in both.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(max = width)
            .padding(
                start = if (isLandscape) 24.dp else 16.dp,
                top = pad,
                end = if (isLandscape) 60.dp else 16.dp,
                bottom = pad,
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = adminSurfaceColor()),
        border = BorderStroke(1.dp, adminBorderColor()),
    ) {
        ScoreEntryCardContent(
            isLandscape = isLandscape,
            session = session,
            draftScores = draftScores,
            currentStudent = currentStudent,
            currentIndex = currentIndexState,
            currentValue = currentValue,
            validationMessage = validationMessageState,
            isSaving = isSaving,
            onDismiss = onDismiss,
            onSaveScores = onSaveScores,
        )
    }
}
