/*
 * Holds integer counts for an import summary; each count, from total_entries to to_reserve,
 * defaults to 0.
 */
package app.dto

data class TosImportSummary(
    val total_entries: Int = 0,
    val valid: Int = 0,
    val needs_mapping: Int = 0,
    val duplicate_uuid: Int = 0,
    val invalid: Int = 0,
    val skipped: Int = 0,
    val with_text_warnings: Int = 0,
    val excess: Int = 0,
    val to_exam: Int = 0,
    val to_reserve: Int = 0
)
