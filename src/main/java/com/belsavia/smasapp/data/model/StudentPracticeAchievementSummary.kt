/*
 * Achievement reduced to code, title and description, with no lock state.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeAchievementSummary(
    val code: String,
    val title: String,
    val description: String
)
