/*
 * Achievement with its lock state; unlocked defaults to false and unlocked_at to null.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeAchievementState(
    val code: String,
    val title: String,
    val description: String,
    val unlocked: Boolean = false,
    val unlocked_at: String? = null
)
