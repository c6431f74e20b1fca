/*
 * Asks for an import preview of raw JSON text, with optional mappings and entry numbers to skip.
 */
package app.dto

data class TosImportPreviewRequest(
    val json_text: String,
    val mappings: List<TosImportMapping>? = null,
    val skip_entries: List<Int>? = null
)
