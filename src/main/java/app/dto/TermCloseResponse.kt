package app.dto

/** Response to closing a term. */
data class TermCloseResponse(
    val success: Boolean = false,
    val message: String? = null,
    val finalized: List<String> = emptyList(),
    val already_final: List<String> = emptyList(),
    val skipped: List<TermCloseSkippedItem> = emptyList(),
)
