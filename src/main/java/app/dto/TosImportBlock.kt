/*
 * Pairs a required code with an optional message that defaults to null.
 */
package app.dto

data class TosImportBlock(
    val code: String,
    val message: String? = null
)
