/*
 * Captures one gradebook score cell's inputs so that the Composer can call it later as a
 * two-argument function, which renders AssessmentScoreCell with those captured values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem

internal class AssessmentScoreCellComposable(
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val rawScore: Double?,
    private val studentUserId: Int,
    private val isSavingScores: Boolean,
    private val isLocked: Boolean,
    private val columnColor: Color?,
    private val onOpenScoreModal: (Int) -> Unit,
    private val onLockedTap: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed1 argument is ignored. The flags stored at construction are used
     * instead: their low bit is set and they go through updateChangedFlags before reaching
     * AssessmentScoreCell.
     */
    override operator fun invoke(composer: Composer, changed1: Int) {
        AssessmentScoreCell(
            assessment = assessment,
            rawScore = rawScore,
            studentUserId = studentUserId,
            isSavingScores = isSavingScores,
            isLocked = isLocked,
            columnColor = columnColor,
            onOpenScoreModal = onOpenScoreModal,
            onLockedTap = onLockedTap,
            composer = composer,
            compositionContext8 = updateChangedFlags(changed or 1),
        )
    }
}
