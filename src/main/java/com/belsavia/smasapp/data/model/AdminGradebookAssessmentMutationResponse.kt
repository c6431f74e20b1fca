package com.belsavia.smasapp.data.model

/**
 * The assessment is null when the call fails, so check success first.
 */
data class AdminGradebookAssessmentMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val assessment: AdminSubjectGradebookAssessmentItem? = null
)
