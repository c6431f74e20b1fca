/*
 * Renders one text line built by moveToBinMessage from the assessment's title, quoted and followed
 * by "and its scores".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.recyclebin.moveToBinMessage
import app.dto.AdminSubjectGradebookAssessmentItem

class AssessmentScoresLabelContent(
    private val assessment: AdminSubjectGradebookAssessmentItem
) {
    @Composable
    operator fun invoke() {

        Text(
            text = moveToBinMessage("'${assessment.title}' and its scores")
        )
    }
}
