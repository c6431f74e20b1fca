/*
 * Holds the table rows to save; preview defaults to false when omitted.
 */
package app.dto

data class TransmutationTableSaveRequest(
    val table: List<TransmutationRow>,
    val preview: Boolean = false
)
