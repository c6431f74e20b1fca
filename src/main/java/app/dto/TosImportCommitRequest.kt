/*
 * Pairs json_text with quiz_fingerprint; mappings and skip_entries are optional and stay null when
 * not given.
 */
package app.dto

data class TosImportCommitRequest(
    val json_text: String,
    val quiz_fingerprint: String,
    val mappings: List<TosImportMapping>? = null,
    val skip_entries: List<Int>? = null
)
