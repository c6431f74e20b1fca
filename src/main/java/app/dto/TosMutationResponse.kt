package app.dto

/** Response to a TOS mutation; the TOS fields are optional. */
data class TosMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val tos_id: Int? = null,
    val tos: TosSummaryItem? = null,
    val status_reset_to_draft: Boolean? = null,
)
