package com.belsavia.smasapp.data.model

/**
 * Only student_user_id is required; raw_score and remarks default to null when not supplied.
 */
data class AdminGradebookScoreEntryRequest(
    val student_user_id: Int,
    val raw_score: Double? = null,
    val remarks: String? = null
)
