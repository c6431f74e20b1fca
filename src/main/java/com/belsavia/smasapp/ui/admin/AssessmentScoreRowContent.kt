/*
 * Re-runs the AssessmentScoreRow composable with the captured assessment, score, group label,
 * modifier and default mask. It uses the composer that Compose passes in, so the row can be
 * recomposed by itself; the second Int argument is ignored.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookScoreItem

class AssessmentScoreRowContent(
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val score: AdminSubjectGradebookScoreItem,
    private val groupLabel: String?,
    private val modifier: Modifier,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AssessmentScoreRow(
            assessment = assessment,
            score = score,
            groupLabel = groupLabel,
            modifier = modifier,
            `$composer` = p1,
            `$changed` = updateChangedFlags(`$changed` or 1),
            `$default` = `$default`,
        )
    }
}
