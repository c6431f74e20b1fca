package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dto.AdminSubjectGradebookAssessmentItem

// ---------------------------------------------------------------------------
// Dialogs
// ---------------------------------------------------------------------------
fun AssessmentDialogTitle(
    seed: AdminSubjectGradebookAssessmentItem?,
    defaultCategory: AssessmentCategory?
): @Composable () -> Unit = {
    // Without a seed, e.g. a category labelled "Quiz" gives "Add Quiz", and a null category
    // gives "Add Assessment".
    val title: String =
        if (seed == null) "Add " + (defaultCategory?.label ?: "Assessment") else "Edit Assessment"
    Text(text = title)
}
