/*
 * Result of a student change; only success is required, other fields default to null, and
 * already_linked to false.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val new_username: String? = null,
    val username: String? = null,
    val already_linked: Boolean = false,
)
