/*
 * Token payload whose strings may be null and whose expires_in defaults to 0.
 */
package com.belsavia.smasapp.data.model

data class StudentMobileTokenData(
    val token_type: String? = null,
    val recovery_token: String? = null,
    val expires_in: Int = 0
)
