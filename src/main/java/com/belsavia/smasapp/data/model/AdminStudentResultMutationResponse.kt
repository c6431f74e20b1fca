/*
 * Reply to an admin result edit: only success is required, and every other field defaults to null.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentResultMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val new_percentage: String? = null,
    val new_percentage_final: String? = null,
    val new_score: Double? = null
)
