/*
 * Carries an earned amount plus an optional result_id that is null by default.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentResultQuestionScoreUpdateRequest(
    val earned: Double,
    val result_id: Int? = null
)
