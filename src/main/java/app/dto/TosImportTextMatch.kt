/*
 * Records a match's source and number, with optional text and a similarity score.
 */
package app.dto

data class TosImportTextMatch(
    val source: String,
    val number: Int,
    val text: String? = null,
    val similarity: Double? = null
)
