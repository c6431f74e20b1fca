package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * State for scoring one assessment in bulk. A null maxScore means no upper limit is known.
 */
data class GradebookBulkScoreSession(
    val assessment: AdminSubjectGradebookAssessmentItem,
    val maxScore: Double?
)
