/*
 * An import warning: a required code, an optional message and any text matches.
 */
package app.dto

data class TosImportWarning(
    val code: String,
    val message: String? = null,
    val matches: List<TosImportTextMatch> = emptyList()
)
