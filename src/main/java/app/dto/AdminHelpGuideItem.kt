/*
 * Describes one help guide entry with its list of steps; every field has a default value.
 */
package app.dto

data class AdminHelpGuideItem(
    val id: String = "",
    val title: String = "",
    val steps: List<String> = emptyList(),
    val order: Int = 0,
)
