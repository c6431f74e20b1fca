package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dto.AdminSubjectGradebookAssessmentItem

// ---------------------------------------------------------------------------
// Dialogs
// ---------------------------------------------------------------------------
class AssessmentDialogTitle(
    private val seed: AdminSubjectGradebookAssessmentItem?,
    private val defaultCategory: AssessmentCategory?
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // Without a seed, e.g. a category labelled "Quiz" gives "Add Quiz", and a null category
        // gives "Add Assessment".
        val title: String =
            if (seed == null) "Add " + (defaultCategory?.label ?: "Assessment") else "Edit Assessment"
        Text(text = title)
    }
}
