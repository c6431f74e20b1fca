/*
 * Holds three practice counts that default to zero, plus a ready_for_practice flag that defaults
 * to false.
 */
package app.dto

data class ClassPracticeInventory(
    val target_count: Int = 0,
    val approved_reusable_count: Int = 0,
    val shortage_count: Int = 0,
    val ready_for_practice: Boolean = false,
)
