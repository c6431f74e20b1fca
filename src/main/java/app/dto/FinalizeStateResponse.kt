package app.dto

// Class Results Finalization
data class FinalizeStateResponse(
    val success: Boolean = false,
    val message: String? = null,
    val class_id: String? = null,
    val grades_finalized_at: String? = null,
    val grades_finalized_by: String? = null
)
