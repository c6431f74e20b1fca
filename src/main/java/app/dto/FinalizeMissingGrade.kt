/*
 * Pairs a full name with a list of term strings; both default to empty.
 */
package app.dto

data class FinalizeMissingGrade(
    val full_name: String = "",
    val terms: List<String> = emptyList()
)
