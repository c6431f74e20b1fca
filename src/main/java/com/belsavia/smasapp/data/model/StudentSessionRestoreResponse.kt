/*
 * Holds the reply for restoring a student session: a username, a token type, a recovery token and
 * expires_in, which defaults to zero.
 */
package com.belsavia.smasapp.data.model

data class StudentSessionRestoreResponse(
    val success: Boolean,
    val message: String? = null,
    val username: String? = null,
    val token_type: String? = null,
    val recovery_token: String? = null,
    val expires_in: Int = 0
)
