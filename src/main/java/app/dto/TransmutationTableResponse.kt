/*
 * Transmutation table result with an optional message and preview; the defaults give failure and
 * no rows.
 */
package app.dto

data class TransmutationTableResponse(
    val success: Boolean = false,
    val message: String? = null,
    val transmutation_table: List<TransmutationRow> = emptyList(),
    val preview: GradingPreview? = null
)
