/*
 * Requests a TOS generation package, where mode is required and cells and question types are
 * optional.
 */
package app.dto

data class TosGenerationPackageRequest(
    val mode: String,
    val cells: List<TosGenerationCell>? = null,
    val question_types: List<String>? = null
)
