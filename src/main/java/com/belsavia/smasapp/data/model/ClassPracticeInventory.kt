/*
 * Counts of practice questions for a class, defaulting to zero and not ready.
 */
package com.belsavia.smasapp.data.model

data class ClassPracticeInventory(
    val target_count: Int = 0,
    val approved_reusable_count: Int = 0,
    val shortage_count: Int = 0,
    val ready_for_practice: Boolean = false
)
