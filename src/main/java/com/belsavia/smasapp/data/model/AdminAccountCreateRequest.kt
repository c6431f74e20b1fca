/*
 * Carries a new account's username and password; enabled defaults to true.
 */
package com.belsavia.smasapp.data.model

data class AdminAccountCreateRequest(
    val username: String,
    val password: String,
    val enabled: Boolean = true
)
