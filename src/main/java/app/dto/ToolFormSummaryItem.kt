/*
 * Holds a summary for one item: id, type and title default to empty, answered defaults to zero,
 * and all other fields are nullable and default to null.
 */
package app.dto

data class ToolFormSummaryItem(
    val id: String = "",
    val type: String = "",
    val title: String = "",
    val answered: Int = 0,
    val counts: List<ToolCount>? = null,
    val other_count: Int? = null,
    val other_answers: List<String>? = null,
    val average: Double? = null,
    val min: Double? = null,
    val max: Double? = null,
    val recent: List<String>? = null,
    val grid: List<ToolGridRowCounts>? = null,
    val files: Int? = null
)
