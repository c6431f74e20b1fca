/*
 * Composable title content that passes N.V2_2.a the MoreVert icon, the text "More for " plus the
 * assessment title, and the colour from AdminColors.SAVE_TAG_COLOR().
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlin.jvm.internal.Lambda

class AssessmentMoreTitleContent(
    private val assessment: AdminSubjectGradebookAssessmentItem
) : Function2<R.o_2, Int, Unit> {

    override fun invoke(p1: R.o_2, p2: Int) {
        val composer = p1

        // When p2 masked with 11 equals 2 and composer.E() returns true, only composer.R() runs
        // and N.V2_2.a is not called.
        val isGroupEnd = (p2 and 11) == 2 && composer.E()
        if (isGroupEnd) {
            composer.R()
            return
        }
        N.V2_2.a(
            Icons.Default.MoreVert,
            "More for ${assessment.title}",
            null,
            AdminColors.SAVE_TAG_COLOR(),
            composer,
            3072,
            4
        )
    }
}
