/*
 * Carries a new score as a Double, with result_id left null unless given.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentResultScoreUpdateRequest(
    val score: Double,
    val result_id: Int? = null
)
