/*
 * Maps a status option to its count: Draft and Completed get their own counts, and any other
 * string returns the total.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class StatusCountFunction(
    private val draftCount: Int,
    private val completedCount: Int,
    private val totalCount: Int
) : Function1<String, Int> {
    override fun invoke(option: String): Int {
        return when (option) {
            "Draft" -> draftCount
            "Completed" -> completedCount
            else -> totalCount
        }
    }
}
