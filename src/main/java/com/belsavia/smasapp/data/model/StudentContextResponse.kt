/*
 * Carries a success flag and the admin contexts, which default to an empty list.
 */
package com.belsavia.smasapp.data.model

data class StudentContextResponse(
    val success: Boolean,
    val username: String? = null,
    val active_admin_username: String? = null,
    val contexts: List<AdminContextData> = emptyList(),
    val message: String? = null
)
